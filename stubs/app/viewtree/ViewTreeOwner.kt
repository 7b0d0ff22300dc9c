// Stand-in for an owner a view tree is tagged with (as androidx's ViewTree*Owner), found from any of its views.
package app.viewtree

interface ViewTreeOwner

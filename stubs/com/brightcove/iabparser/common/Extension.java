// Stand-in for Brightcove's IAB parser (not served) element of a VAST <Extension>, the one
// element kind XppBase lets repeat.
package com.brightcove.iabparser.common;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

public class Extension extends XppBase {
    public Extension(XmlPullParser xmlPullParser) {
        super(xmlPullParser);
    }

    @Override
    public String getElementName() {
        return "Extension";
    }
}

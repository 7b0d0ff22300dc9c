// Bridge: R8's name (app.subscription.B_2) for the state that ComposableAdapter's kind 14 hands, with the
// navigator and an event callback, to sc.p_2.b: the manage-subscription screen's state.
package app.subscription

typealias B_2 = subscription.ManageSubscriptionState

/*
 * handleBackPress takes no arguments and returns nothing, so implementers act on their own state.
 */
package app.navigation

/**
 * A part of a screen that handles the back button itself, before its activity does.
 */
interface BackButtonHandler {
    fun handleBackPress()
}

/*
 * Stand-in for the lucky-wheel view library's "reached the target" listener (the code's
 * obfuscated name). No registry serves that library; written from the app's callers.
 */
package com.bluehomestudio.luckywheel;

public interface a_2 {

    /** Called once the wheel has stopped on the slice it was turned to. */
    void onReachTarget();
}

/*
 * Stand-in for the lucky-wheel view library's "reached the target" listener. No registry serves
 * that library; written from the app's callers.
 */
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {

    /** Called once the wheel has stopped on the slice it was turned to. */
    void onReachTarget();
}

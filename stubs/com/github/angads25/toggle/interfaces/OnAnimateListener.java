package com.github.angads25.toggle.interfaces;

/**
 * It has a single abstract method, so it can be implemented as a lambda.
 */
public interface OnAnimateListener {
    void onAnimate();
}

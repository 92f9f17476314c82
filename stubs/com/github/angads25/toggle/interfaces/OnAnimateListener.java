// Stand-in for the angads25 toggle library (no registry serves it): the switch's animate listener.
package com.github.angads25.toggle.interfaces;

/**
 * It has a single abstract method, so it can be implemented as a lambda.
 */
public interface OnAnimateListener {
    void onAnimate();
}

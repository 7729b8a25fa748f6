/*
 * Lets a frame hand back its caller frame, so frames can be walked as a chain.
 */
package app.coroutines;

public interface CallerFrameSource {
   CallerFrameSource getCallerFrame();
}

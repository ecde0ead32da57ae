/*
 * Stand-in for the flow SDK's closing action (SDK, not served): ends a branch, passing its input on as
 * the pipeline's result.
 */
package com.bytedance.flow;

public class FinalStep<T> extends Action<T, T> {
    @Override
    public T run(Pipeline<?> pipeline, T in) {
        return in;
    }
}

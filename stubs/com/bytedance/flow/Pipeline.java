/*
 * Stand-in for the flow SDK's pipeline contract (SDK, not served): a pipeline takes an input through its
 * steps, and hands out what each action of the run received (instantiate) or produced (instantiateOut).
 */
package com.bytedance.flow;

public interface Pipeline<IN> {
    Object apply(IN in) throws Exception;

    <I> I instantiate(Class<? extends Action<I, ?>> action);

    <O> O instantiateOut(Class<? extends Action<?, O>> action);
}

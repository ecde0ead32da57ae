/*
 * Stand-in for the flow SDK's pipeline contract (SDK, not served): a pipeline takes an input through its
 * steps, and hands out what each action of the run received (instantiate, also named getInput) or
 * produced (instantiateOut).
 */
package com.bytedance.flow;

public interface Pipeline<IN> {
    Object apply(IN in) throws Exception;

    <I> I instantiate(Class<? extends Action<I, ?>> action);

    default <I> I getInput(Class<? extends Action<I, ?>> action) {
        return instantiate(action);
    }

    <O> O instantiateOut(Class<? extends Action<?, O>> action);
}

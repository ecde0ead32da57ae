/*
 * Wraps another pipeline so that only its instance lookups can be reached: both instantiate
 * methods hand the action class straight to the delegate.
 */
package com.bytedance.flow;

final public class Forwarder<IN> implements Pipeline<IN>{
    private Pipeline<IN> delegate;

    public Forwarder(Pipeline<IN> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(IN in) throws Exception {
        // Any input is rejected, so this wrapper never runs anything itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public <I> I instantiate(Class<? extends Action<I, ?>> action) {
        return delegate.instantiate(action);
    }

    @Override
    public <O> O instantiateOut(Class<? extends Action<?, O>> action) {
        return delegate.instantiateOut(action);
    }
}

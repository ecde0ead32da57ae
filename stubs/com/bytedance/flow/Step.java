/*
 * Stand-in for the flow SDK's step (SDK, not served): which action a pipeline runs at this place, the
 * parameters it is handed (a router's branches) and the listener told of its run.
 */
package com.bytedance.flow;

import com.bytedance.flow.listener.Listener;

public class Step {
    public final Class<? extends Action> actionClass;
    public final Object[] params;
    public final Listener listener;

    private Step(Class<? extends Action> actionClass, Object[] params, Listener listener) {
        this.actionClass = actionClass;
        this.params = params;
        this.listener = listener;
    }

    public static final class StepBuilder {
        private Class<? extends Action> actionClass;
        private Object[] params;
        private Listener listener;

        public static StepBuilder create() {
            return new StepBuilder();
        }

        public StepBuilder action(Class<? extends Action> actionClass) {
            this.actionClass = actionClass;
            return this;
        }

        public StepBuilder branches(Object branches) {
            this.params = new Object[]{branches};
            return this;
        }

        public StepBuilder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Step build() {
            if (actionClass == null) {
                throw new IllegalStateException("no action");
            }
            return new Step(actionClass, params, listener);
        }
    }
}

/*
 * Base for actions that choose among named branches, each branch an ordered list of steps. Builder
 * gathers branches under unique names and packs them, together with the router class, into one
 * Step. setBranches expects such a map as its only argument and keeps it in branches.
 */
package com.bytedance.flow;

import com.bytedance.flow.listener.Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Router<IN, OUT> extends Action<IN, OUT> {
    static public final class Steps {
        List<Step> steps = new ArrayList<>();

        public Steps add(Step step) {
            steps.add(step);
            return this;
        }

        public Steps addAll(List<Step> list) {
            steps.addAll(list);
            return this;
        }

    }

    public static final class Builder {
        private Map<String, Steps> branches = new HashMap<>();
        private Listener listener;
        public Builder() {

        }
        /**
         * A repeated name throws instead of replacing the earlier branch's steps; fill the
         * returned Steps by chaining add.
         */
        public Steps branch(String name) {
            if (branches.containsKey(name)) {
                throw new IllegalArgumentException("duplicated branch name");
            }
            Steps steps = new Steps();
            branches.put(name, steps);
            return steps;
        }


        public Step build(Class<? extends Router> router) {

            return Step.StepBuilder.create().action(router).branches(branches).listener(listener).build();
        }
    }
    /**
     * Package-private, so only classes in com.bytedance.flow can extend Router.
     */
    Router() {
        super();
    }
    public Map<String, Steps> branches;
    boolean endsWithFinalStep(List<Step> steps) {
        if (steps.isEmpty()) {
            return false;
        }
        return steps.get(steps.size() -1 ).actionClass == FinalStep.class;
    }

    @Override
    public final void setBranches(Object... params) {
        super.setBranches(params);
        if (params == null || params.length != 1 || params[0] == null) {
            throw new IllegalStateException("args error");
        }
        try {
            // Generics are erased, so this cast only checks for a Map; a wrong key or value type
            // surfaces later, where entries are read.
            branches = (Map<String, Steps>)params[0];
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

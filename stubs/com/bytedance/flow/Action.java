/*
 * Stand-in for the flow SDK's action (SDK, not served): one unit of a pipeline that turns its input into
 * an output. A step creates it through its public no-argument constructor and hands it the step's
 * parameters (a router's branches) through setBranches. tag names the run the action belongs to.
 */
package com.bytedance.flow;

public abstract class Action<IN, OUT> {
    private Object[] params;
    public String tag;

    public Action() {
    }

    public void setBranches(Object... params) {
        this.params = params;
    }

    public abstract OUT run(Pipeline<?> pipeline, IN in) throws Exception;
}

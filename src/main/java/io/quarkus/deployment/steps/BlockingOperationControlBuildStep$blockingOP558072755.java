/*
 * Startup task that wraps the context value under proxykey29 in a one-element list and passes it
 * to BlockingOperationRecorder.control, after deploy names the step and supplies a three-slot
 * scratch array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = new ArrayList(1);
        ((Collection)array[1]).add(context.getValue("proxykey29"));
        // Slot 2 aliases slot 1, so control receives that very list; the list is built before the
        // recorder exists.
        array[2] = array[1];
        array[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder)array[0]).control(((java.util.List)array[2]));
    }

}

/*
 * Startup task that has ArcRecorder handle application lifecycle events in NORMAL launch mode,
 * with lifecycle observers left enabled, passing the ShutdownContext from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        // Slot 0 is the only one used, matching the one-element array from deploy.
        section[0] = new ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode normal = LaunchMode.NORMAL;
        Boolean disableApplicationLifecycleObservers = false;
        ((ArcRecorder) section[0]).handleLifecycleEvents((ShutdownContext) shutdownContext, normal, disableApplicationLifecycleObservers);
    }
}

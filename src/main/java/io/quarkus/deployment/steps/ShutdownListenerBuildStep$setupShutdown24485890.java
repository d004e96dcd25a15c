/*
 * Startup task that gives ShutdownRecorder its listener list and the shutdown config. The list
 * holds a new ShutdownReadinessListener first and then whatever an earlier task stored under
 * proxykey80, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        // The capacity of 2 matches the two listeners added next; ArrayList would still grow if
        // more were added.
        section[1] = new ArrayList<>(2);
        ((Collection) section[1]).add(new ShutdownReadinessListener());
        ((Collection) section[1]).add(context.getValue("proxykey80"));
        section[2] = Config.ShutdownConfig;
        section[0] = new ShutdownRecorder();
        ((ShutdownRecorder) section[0]).setListeners((List) section[1], (ShutdownConfig) section[2]);
    }
}

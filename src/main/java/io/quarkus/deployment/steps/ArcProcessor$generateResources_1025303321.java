/*
 * Startup task that gets a container from ArcRecorder, stores it in the StartupContext, then
 * initializes a bean container from it and a one-element list read from the context, storing that
 * result too. deploy names the step and hands deploy_0 a three-slot scratch array holding the
 * recorder, the list and its alias.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            array[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // The container is stored under proxykey64 first because the initBeanContainer call
            // below reads it back from the context by that key.
            context.putValue("proxykey64", ((io.quarkus.arc.runtime.ArcRecorder)array[0]).getContainer(((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"))));
            array[1] = new ArrayList(1);
            ((Collection)array[1]).add(context.getValue("proxykey62"));
            array[2] = array[1];
            context.putValue("proxykey66", ((io.quarkus.arc.runtime.ArcRecorder)array[0]).initBeanContainer(((io.quarkus.arc.ArcContainer)context.getValue("proxykey64")), ((java.util.List)array[2])));
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unwrapped, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }

}

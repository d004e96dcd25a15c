/*
 * Runtime-init task that maps synthetic-bean identifiers to the objects that back them and hands
 * the map to ArcRecorder.initRuntimeSupplierBeans. Three keys match the identifiers passed by the
 * two EventLoopGroup bean classes and the command-line-arguments bean class; their values come
 * from proxykey49, proxykey50 and the raw arguments. The other two entries are proxykey48 and a
 * managed executor built over the proxykey46 executor. The Vert.x build task and the thread pool
 * task must therefore run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = new HashMap<>();
        Object suppliers = section[1];
        ((Map) suppliers).put("7c31d5064e6d5db248fafa10f188ca6323f3f983", context.getValue("proxykey48"));
        ((Map) suppliers).put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", context.getValue("proxykey49"));
        ((Map) suppliers).put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", context.getValue("proxykey50"));
        section[2] = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey46");
        ((Map) suppliers).put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                ((SmallRyeContextPropagationRecorder) section[2]).initializeManagedExecutor((ExecutorService) executor));
        Object args = context.getValue(StartupContext.RAW_COMMAND_LINE_ARGS);
        ((Map) suppliers).put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", args);
        section[0] = new ArcRecorder();
        ((ArcRecorder) section[0]).initRuntimeSupplierBeans((Map) suppliers);
    }
}

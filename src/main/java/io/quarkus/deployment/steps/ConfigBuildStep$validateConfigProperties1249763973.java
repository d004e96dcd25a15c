/*
 * Startup task that collects validation metadata for six configuration properties into a HashSet
 * and passes the set to ConfigRecorder.validateConfigProperties. deploy names the step and
 * supplies a fifteen-slot scratch array: slot 0 holds the recorder, slots 1 to 12 pair each
 * metadata object with an alias, slot 13 holds the set and slot 14 aliases it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;

public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigProperties");
        deploy_0(context, new Object[15]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // A HashSet has no iteration order, so the recorder cannot rely on the order in which
        // entries are added below.
        array[13] = new HashSet();
        // Each entry gives the property name, its type as a type name, an empty list, and its
        // default as a string, for example 60 for the health timeout in seconds.
        array[1] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", java.util.Collections.emptyList(), "60");
        array[2] = array[1];
        array[3] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("kogito.explainability.lime.no-of-perturbation", "int", java.util.Collections.emptyList(), "1");
        array[4] = array[3];
        array[5] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("kogito.explainability.lime.sample-size", "int", java.util.Collections.emptyList(), "300");
        array[6] = array[5];
        array[7] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", java.util.Collections.emptyList(), "rootCause");
        array[8] = array[7];
        array[9] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", java.util.Collections.emptyList(), "UP");
        array[10] = array[9];
        array[11] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", java.util.Collections.emptyList(), "false");
        array[12] = array[11];
        ((Collection)array[13]).add(array[2]);
        ((Collection)array[13]).add(array[4]);
        ((Collection)array[13]).add(array[6]);
        ((Collection)array[13]).add(array[8]);
        ((Collection)array[13]).add(array[10]);
        ((Collection)array[13]).add(array[12]);
        // The set is complete before the recorder is created and called, so validation sees all
        // six entries.
        array[14] = array[13];
        array[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        ((io.quarkus.arc.runtime.ConfigRecorder)array[0]).validateConfigProperties(((java.util.Set)array[14]));
    }

}

/*
 * Dependent String[] bean qualified @CommandLineArguments and without a creator; the runtime-init
 * synthetic-bean task backs its identifier with the raw command-line arguments from the startup
 * context.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.runtime.annotations.CommandLineArguments;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.util.AnnotationLiteral;

public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean extends GeneratedBean {

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        super("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", Dependent.class, String[].class, String[].class, null, new Literal());
    }

    /**
     * Empty literal for the qualifier; the annotation has no members, so every instance equals
     * every other.
     */
    static class Literal extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {
    }
}

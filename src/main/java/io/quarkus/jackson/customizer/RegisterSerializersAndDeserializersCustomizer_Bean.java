/*
 * Singleton bean that creates RegisterSerializersAndDeserializersCustomizer with its no-argument
 * constructor; with no qualifiers given, it gets the default set plus Any.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean extends GeneratedBean {

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        super("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", Singleton.class, RegisterSerializersAndDeserializersCustomizer.class, RegisterSerializersAndDeserializersCustomizer.class, (bean, ctx) -> new RegisterSerializersAndDeserializersCustomizer());
    }
}

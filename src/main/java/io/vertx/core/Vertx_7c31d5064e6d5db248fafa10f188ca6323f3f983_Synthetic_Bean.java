/*
 * Declares Vertx as a Singleton bean with null in place of a creation function, so the Vertx
 * instance is not built here.
 */
package io.vertx.core;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean extends GeneratedBean {

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        super("7c31d5064e6d5db248fafa10f188ca6323f3f983", Singleton.class, Vertx.class, Vertx.class, null);
    }
}

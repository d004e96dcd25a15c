/*
 * Each method of CurrentVertxRequest goes through arc$delegate. That method asks the Arc container
 * for the active RequestScoped context and fetches or creates the instance for the stored bean
 * there. The proxy holds only the bean, so one reference can be used across requests, and each
 * call acts on whichever request is active on the calling thread.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.RequestScoped;

/** Hands each call on to the CurrentVertxRequest of the request context that is active at the time. */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    /**
     * The bean whose instance is looked up in the request context. The proxy keeps no per-request
     * state of its own.
     */
    private final InjectableBean<Object> bean;

    public CurrentVertxRequest_ClientProxy(InjectableBean<Object> bean) {
        this.bean = bean;
    }

    private CurrentVertxRequest arc$delegate() {
        // A fresh CreationalContextImpl is made for every lookup. Under CDI's Context.get contract
        // it is used only when the request has no instance yet.
        return (CurrentVertxRequest) Arc.container().getActiveContext(RequestScoped.class).get(bean, new CreationalContextImpl<>(bean));
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the real per-request instance, not the proxy.
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return arc$delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        // Returns whatever the delegate returns, which is the per-request instance and not this
        // proxy.
        return arc$delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return arc$delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return arc$delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}

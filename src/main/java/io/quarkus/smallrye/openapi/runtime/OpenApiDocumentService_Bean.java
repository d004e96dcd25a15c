/*
 * Creates the application-scoped OpenApiDocumentService and calls create on it before returning
 * it, so callers receive it only once create has finished.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;

public class OpenApiDocumentService_Bean extends GeneratedBean {

    public OpenApiDocumentService_Bean() {
        super("957542775937a949171db7a161b0fe6392bf6a7b", ApplicationScoped.class, OpenApiDocumentService.class, OpenApiDocumentService.class, (bean, ctx) -> {
            OpenApiDocumentService service = new OpenApiDocumentService();
            try {
                service.create();
            } catch (IOException e) {
                // The lambda cannot throw create's checked IOException, so it is wrapped, and bean
                // creation fails with UncheckedIOException.
                throw new UncheckedIOException(e);
            }
            return service;
        });
    }
}

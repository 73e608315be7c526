// Stand-in for the crash reporting service's system-events breadcrumbs integration. No breadcrumbs
// are recorded here, so p() has nothing to do.
package io.sentry.android.core;

public final class SystemEventsBreadcrumbsIntegration {
    public Object o;

    public void p(Object value) {
    }
}

/*
 * Fills a section builder with seven sections in a fixed order. Each section's content is built
 * from the stored step, tasks, flags, offer and providers.
 */
package unnamed;

import java.util.List;

public final class SectionsBuilder implements Callback2 {
    public final LandingStep step;
    public final List tasks;
    public final boolean enabled;
    public final PurchaseOffer offer;
    public final boolean flag;
    public final ValueProvider actionProvider;
    public final ValueProvider footerProvider;

    public SectionsBuilder(LandingStep step, List tasks, boolean enabled, PurchaseOffer offer, boolean flag, ValueProvider actionProvider, ValueProvider footerProvider) {
        this.step = step;
        this.tasks = tasks;
        this.enabled = enabled;
        this.offer = offer;
        this.flag = flag;
        this.actionProvider = actionProvider;
        this.footerProvider = footerProvider;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a SectionBuilder; getClass() rejects null with a
        // NullPointerException.
        SectionBuilder sectionBuilder = (SectionBuilder) argument;

        sectionBuilder.getClass();
        // Sections are added in the order they will appear: illustration, title, shared_tasks,
        // timeline, step, action, footer. Every content after the illustration is wrapped with
        // true and a fixed integer key.
        SectionBuilder.addSection(sectionBuilder, "illustration", KotlinUtils.illustrationContent, 2);
        SectionBuilder.addSection(sectionBuilder, "title", new ComposableLambdaWrapper(new UiContentLambda(this.step, 18), true, 1864518739), 2);
        SectionBuilder.addSection(sectionBuilder, "shared_tasks", new ComposableLambdaWrapper(new ListLambda(1, this.tasks), true, -7342990), 2);
        SectionBuilder.addSection(sectionBuilder, "timeline", new ComposableLambdaWrapper(new ListLambda(2, this.tasks), true, -1879204719), 2);
        SectionBuilder.addSection(sectionBuilder, "step", new ComposableLambdaWrapper(new StepLambda(this.tasks, this.step, this.enabled, 10), true, 543900848), 2);
        // action and footer both use WaitlistStatusLambda but with different inputs: action gets
        // flag and actionProvider, while footer gets enabled and footerProvider.
        SectionBuilder.addSection(sectionBuilder, "action", new ComposableLambdaWrapper(new WaitlistStatusLambda(this.tasks, this.step, this.offer, this.flag, this.actionProvider), true, -1327960881), 2);
        SectionBuilder.addSection(sectionBuilder, "footer", new ComposableLambdaWrapper(new WaitlistStatusLambda(this.tasks, this.step, this.enabled, this.offer, this.footerProvider), true, 1095144686), 2);

        return UnitValue.INSTANCE;
    }
}

package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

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
        SectionBuilder sectionBuilder = (SectionBuilder) argument;

        sectionBuilder.getClass();
        SectionBuilder.addSection(sectionBuilder, "illustration", KotlinUtils.illustrationContent, 2);
        SectionBuilder.addSection(sectionBuilder, "title", new ComposableLambdaImpl(1864518739, true, new UiContentLambda(this.step, 18)), 2);
        SectionBuilder.addSection(sectionBuilder, "shared_tasks", new ComposableLambdaImpl(-7342990, true, new ListLambda(1, this.tasks)), 2);
        SectionBuilder.addSection(sectionBuilder, "timeline", new ComposableLambdaImpl(-1879204719, true, new ListLambda(2, this.tasks)), 2);
        SectionBuilder.addSection(sectionBuilder, "step", new ComposableLambdaImpl(543900848, true, new StepLambda(this.tasks, this.step, this.enabled, 10)), 2);
        SectionBuilder.addSection(sectionBuilder, "action", new ComposableLambdaImpl(-1327960881, true, new WaitlistStatusLambda(this.tasks, this.step, this.offer, this.flag, this.actionProvider)), 2);
        SectionBuilder.addSection(sectionBuilder, "footer", new ComposableLambdaImpl(1095144686, true, new WaitlistStatusLambda(this.tasks, this.step, this.enabled, this.offer, this.footerProvider)), 2);

        return UnitValue.INSTANCE;
    }
}

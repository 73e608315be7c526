/*
 * Captures the arguments for re-running one of three composable calls; the constructor used sets
 * arity, which picks the call. Arity 0 goes to ChainBuilderBase.render, 1 goes to AppHelpers.e,
 * and any other value goes to ComposeHelpers.o. Each constructor stores its arguments into shared
 * generic slots in its own order. invoke then casts each slot back to the type that constructor
 * stored, turns the captured flags into changed flags, and forwards everything. Every branch
 * returns the same f6a.a value.
 */
package unnamed;

import java.util.List;

public final class ComposableCallLambda implements SuspendFunction2 {

   /**
    * Selects the invoke branch: 0, 1, or anything else for the list-based call. Only the
    * constructors set it.
    */
   public final int arity;
   public final Object slotOne;
   public final Object slotTwo;
   public final Object slotThree;
   public final Object slotFour;
   /**
    * This slot is typed bl3, not Object, so whatever a constructor puts here (a callback or the
    * content lambda) must be assignable to bl3.
    */
   public final bl3 slotFive;
   public final Object slotSix;
   public final Object slotSeven;
   public final boolean flag;
   /**
    * These two fields hold the caller's changed flags. invoke passes them through
    * updateChangedFlags before forwarding them.
    */
   public final int local0;
   public final int local1;
   public final SuspendFunction2 inner;
   public final ValueProvider lambdaOne;
   public final ValueProvider lambdaTwo;
   public final ValueProvider lambdaThree;


   /**
    * Arity 1: slots one to seven hold the flow state, the UI state, the first, second, third and
    * fourth callbacks, and the provider. invoke's casts in case 1 must follow this order.
    */
   public ComposableCallLambda(FlowState flowState, UiState uiState, boolean flag, Callback2 firstCallback, Callback2 secondCallback, ValueProvider lambdaOne, ValueProvider lambdaTwo, ValueProvider lambdaThree, Callback2 thirdCallback, Callback2 fourthCallback, SuspendFunction2 inner, ValueProvider provider, int local0, int local1) {
      this.arity = 1;
      this.slotOne = flowState;
      this.slotTwo = uiState;
      this.flag = flag;
      this.slotThree = firstCallback;
      this.slotFour = secondCallback;
      this.lambdaOne = lambdaOne;
      this.lambdaTwo = lambdaTwo;
      this.lambdaThree = lambdaThree;
      this.slotFive = thirdCallback;
      this.slotSix = fourthCallback;
      this.inner = inner;
      this.slotSeven = provider;
      this.local0 = local0;
      this.local1 = local1;
   }

   /**
    * Arity 0: slotFive holds the content lambda and slots six and seven hold the two vr5 states.
    */
   public ComposableCallLambda(ScreenScope screenScope, UiScope uiScope, RequestCodeBase requestCode, ActionHandler actionHandler, SuspendFunction2 inner, ComposeLambda3 content, ValueProvider lambdaOne, ValueProvider lambdaTwo, ValueProvider lambdaThree, vr5 firstState, vr5 secondState, boolean flag, int local0, int local1) {
      this.arity = 0;
      this.slotOne = screenScope;
      this.slotTwo = uiScope;
      this.slotThree = requestCode;
      this.slotFour = actionHandler;
      this.inner = inner;
      this.slotFive = content;
      this.lambdaOne = lambdaOne;
      this.lambdaTwo = lambdaTwo;
      this.lambdaThree = lambdaThree;
      this.slotSix = firstState;
      this.slotSeven = secondState;
      this.flag = flag;
      this.local0 = local0;
      this.local1 = local1;
   }

   /**
    * Arity 2: slots three and four hold the two lists, and slots five to seven hold the three
    * callbacks.
    */
   public ComposableCallLambda(Modifier2 modifier, FeedContent feedContent, List firstList, boolean flag, List secondList, SuspendFunction2 inner, Callback2 firstCallback, ValueProvider lambdaOne, ValueProvider lambdaTwo, ValueProvider lambdaThree, Callback2 secondCallback, Callback2 thirdCallback, int local0, int local1) {
      this.arity = 2;
      this.slotOne = modifier;
      this.slotTwo = feedContent;
      this.slotThree = firstList;
      this.flag = flag;
      this.slotFour = secondList;
      this.inner = inner;
      this.slotFive = firstCallback;
      this.lambdaOne = lambdaOne;
      this.lambdaTwo = lambdaTwo;
      this.lambdaThree = lambdaThree;
      this.slotSix = secondCallback;
      this.slotSeven = thirdCallback;
      this.local0 = local0;
      this.local1 = local1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int arity = this.arity;
      int local1 = this.local1;
      f6a unit = f6a.a;
      int local0 = this.local0;
      Object slotSeven = this.slotSeven;
      Object slotSix = this.slotSix;
      bl3 slotFive = this.slotFive;
      Object slotFour = this.slotFour;
      Object slotThree = this.slotThree;
      Object slotTwo = this.slotTwo;
      Object slotOne = this.slotOne;
      switch(arity) {
         case 0: {
            ScreenScope screenScope = (ScreenScope)slotOne;
            UiScope uiScope = (UiScope)slotTwo;
            RequestCodeBase requestCode = (RequestCodeBase)slotThree;
            ActionHandler actionHandler = (ActionHandler)slotFour;
            ComposeLambda3 content = (ComposeLambda3)slotFive;
            vr5 firstState = (vr5)slotSix;
            vr5 secondState = (vr5)slotSeven;
            uf1 composer = (uf1)composerArg;
            ((Integer)changedArg).getClass();
            // The changed argument is only checked for null. The flags come from local0 with bit 1
            // forced on; for example, local0 of 4 becomes 5 before conversion.
            int changed = ConnectionFactory.updateChangedFlags(local0 | 1);
            // This branch forwards local1 unchanged, whereas the other two branches also pass it
            // through updateChangedFlags.
            ChainBuilderBase.render(screenScope, uiScope, requestCode, actionHandler, this.inner, content, this.lambdaOne, this.lambdaTwo, this.lambdaThree, firstState, secondState, this.flag, composer, changed, this.local1);
            return unit;
         }
         case 1: {
            FlowState flowState = (FlowState)slotOne;
            UiState uiState = (UiState)slotTwo;
            Callback2 firstCallback = (Callback2)slotThree;
            Callback2 secondCallback = (Callback2)slotFour;
            Callback2 thirdCallback = (Callback2)slotFive;
            Callback2 fourthCallback = (Callback2)slotSix;
            ValueProvider provider = (ValueProvider)slotSeven;
            uf1 composer = (uf1)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ConnectionFactory.updateChangedFlags(local0 | 1);
            // The second flags word is converted the same way, but bit 1 is not forced.
            int changedHigh = ConnectionFactory.updateChangedFlags(local1);
            AppHelpers.e(flowState, uiState, this.flag, firstCallback, secondCallback, this.lambdaOne, this.lambdaTwo, this.lambdaThree, thirdCallback, fourthCallback, this.inner, provider, composer, changed, changedHigh);
            return unit;
         }
         // Any arity other than 0 or 1 lands here, and the casts follow the arity-2 constructor's
         // slot order.
         default: {
            Modifier2 modifier = (Modifier2)slotOne;
            FeedContent feedContent = (FeedContent)slotTwo;
            List firstList = (List)slotThree;
            List secondList = (List)slotFour;
            Callback2 firstCallback = (Callback2)slotFive;
            Callback2 secondCallback = (Callback2)slotSix;
            Callback2 thirdCallback = (Callback2)slotSeven;
            uf1 composer = (uf1)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ConnectionFactory.updateChangedFlags(local0 | 1);
            int changedHigh = ConnectionFactory.updateChangedFlags(local1);
            ComposeHelpers.o(modifier, feedContent, firstList, this.flag, secondList, this.inner, firstCallback, this.lambdaOne, this.lambdaTwo, this.lambdaThree, secondCallback, thirdCallback, composer, changed, changedHigh);
            return unit;
         }
      }
   }
}

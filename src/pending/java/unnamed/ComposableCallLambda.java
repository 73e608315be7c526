package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ComposableCallLambda implements Function2 {

   public final int arity;
   public final Object slotOne;
   public final Object slotTwo;
   public final Object slotThree;
   public final Object slotFour;
   public final bl3 slotFive;
   public final Object slotSix;
   public final Object slotSeven;
   public final boolean flag;
   public final int local0;
   public final int local1;
   public final Function2 inner;
   public final ValueProvider lambdaOne;
   public final ValueProvider lambdaTwo;
   public final ValueProvider lambdaThree;


   public ComposableCallLambda(FlowState flowState, UiState uiState, boolean flag, Function1 firstCallback, Function1 secondCallback, ValueProvider lambdaOne, ValueProvider lambdaTwo, ValueProvider lambdaThree, Function1 thirdCallback, Function1 fourthCallback, Function2 inner, ValueProvider provider, int local0, int local1) {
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

   public ComposableCallLambda(ScreenScope screenScope, UiScope uiScope, RequestCodeBase requestCode, ActionHandler actionHandler, Function2 inner, ComposeLambda3 content, ValueProvider lambdaOne, ValueProvider lambdaTwo, ValueProvider lambdaThree, MutableState firstState, MutableState secondState, boolean flag, int local0, int local1) {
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

   public ComposableCallLambda(Modifier modifier, FeedContent feedContent, List firstList, boolean flag, List secondList, Function2 inner, Function1 firstCallback, ValueProvider lambdaOne, ValueProvider lambdaTwo, ValueProvider lambdaThree, Function1 secondCallback, Function1 thirdCallback, int local0, int local1) {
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
            MutableState firstState = (MutableState)slotSix;
            MutableState secondState = (MutableState)slotSeven;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ConnectionFactory.updateChangedFlags(local0 | 1);
            ChainBuilderBase.render(screenScope, uiScope, requestCode, actionHandler, this.inner, content, this.lambdaOne, this.lambdaTwo, this.lambdaThree, firstState, secondState, this.flag, composer, changed, this.local1);
            return unit;
         }
         case 1: {
            FlowState flowState = (FlowState)slotOne;
            UiState uiState = (UiState)slotTwo;
            Function1 firstCallback = (Function1)slotThree;
            Function1 secondCallback = (Function1)slotFour;
            Function1 thirdCallback = (Function1)slotFive;
            Function1 fourthCallback = (Function1)slotSix;
            ValueProvider provider = (ValueProvider)slotSeven;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ConnectionFactory.updateChangedFlags(local0 | 1);
            int changedHigh = ConnectionFactory.updateChangedFlags(local1);
            AppHelpers.e(flowState, uiState, this.flag, firstCallback, secondCallback, this.lambdaOne, this.lambdaTwo, this.lambdaThree, thirdCallback, fourthCallback, this.inner, provider, composer, changed, changedHigh);
            return unit;
         }
         default: {
            Modifier modifier = (Modifier)slotOne;
            FeedContent feedContent = (FeedContent)slotTwo;
            List firstList = (List)slotThree;
            List secondList = (List)slotFour;
            Function1 firstCallback = (Function1)slotFive;
            Function1 secondCallback = (Function1)slotSix;
            Function1 thirdCallback = (Function1)slotSeven;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ConnectionFactory.updateChangedFlags(local0 | 1);
            int changedHigh = ConnectionFactory.updateChangedFlags(local1);
            ComposeHelpers.o(modifier, feedContent, firstList, this.flag, secondList, this.inner, firstCallback, this.lambdaOne, this.lambdaTwo, this.lambdaThree, secondCallback, thirdCallback, composer, changed, changedHigh);
            return unit;
         }
      }
   }
}

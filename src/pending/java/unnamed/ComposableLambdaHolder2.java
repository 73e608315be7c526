/*
 * Packs thirty lambda bodies into one two-argument function object and picks the body by the kind
 * value fixed at construction. Most kinds take a composer and an int of change flags, then either
 * draw a single text or icon or skip the group. The other kinds merge coroutine contexts, return a
 * boolean or an equality result, or flatten pager and scroll state into positional lists. invoke
 * reads kind once and dispatches through one switch, so calls share no mutable state and can come
 * in any order.
 */
package unnamed;

/**
 * Implementing the two-argument interface lets one class serve as many distinct lambdas, told
 * apart only by kind.
 */
public final class ComposableLambdaHolder2 implements SuspendFunction2 {
  /**
   * Values 0 through 28 reach an explicit case, and any other value reaches the default body.
   * Because the field is final, one instance runs the same body on every call.
   */
  public final int kind;

  // Always selects the last lambda body (the default branch).
  public ComposableLambdaHolder2(int i) {
    this.kind = 29;
  }

  // Each kind selects one composable or coroutine-context lambda body.
  @Override
  public final Object invoke(Object first, Object second) {
    // Both arguments arrive untyped and each case casts them to the types it expects, so passing
    // the wrong types for the kind throws ClassCastException. Composable cases return Unit; the
    // others return a computed value.
    int kind = this.kind;
    // Created once for the icon cases, which pass it to b.n with 20 or 24.
    FillModifier fillModifier = FillModifier.INSTANCE;
    // Every composable case and the default body return this same Unit instance.
    Unit unit = Unit.INSTANCE;
    switch (kind) {
    case 0: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      // The low two flag bits set changed: flags 2 gives 2 != 2, which is false, while 0, 1 or 3
      // give true. For 3, shouldCompose also receives 3 & 1 = 1. When shouldCompose returns false,
      // the group is skipped instead of drawn.
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        // Apart from the string and the composer, every argument is null, zero or false, with the
        // same trailing mask in each text case.
        TextKt.text(ResourceStrings.getString(composer, 2131821183), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 1: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      // Cases 1, 2, 3, 18 and 19 draw nothing when composing; they only call skipToGroupEnd when
      // shouldCompose returns false.
      if (!composer.shouldCompose(flags & 1, changed)) {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 2: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (!composer.shouldCompose(flags & 1, changed)) {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 3: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (!composer.shouldCompose(flags & 1, changed)) {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 4: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        // Text cases 0, 4, 6, 8, 10, 12, 14, 16, 20 and 21 differ only in the string resource id
        // they look up.
        TextKt.text(ResourceStrings.getString(composer, 2131822734), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 5: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        // Icon cases 5, 7, 9, 11, 13 and 15 pass a null content description and 20 to b.n; only
        // the painter resource differs between them.
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 20.0F);
        IconWidgets.icon(PainterResources.painter(2131232125, 0, composer), null, modifier, 0L, composer, 440, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 6: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131822735), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 7: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 20.0F);
        IconWidgets.icon(PainterResources.painter(2131233509, 0, composer), null, modifier, 0L, composer, 440, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 8: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131822725), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 9: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 20.0F);
        IconWidgets.icon(PainterResources.painter(2131233385, 0, composer), null, modifier, 0L, composer, 440, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 10: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131822733), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 11: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 20.0F);
        IconWidgets.icon(PainterResources.painter(2131234539, 0, composer), null, modifier, 0L, composer, 440, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 12: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      // Cases 12 and 13 repeat the string and painter of cases 6 and 7.
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131822735), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 13: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 20.0F);
        IconWidgets.icon(PainterResources.painter(2131233509, 0, composer), null, modifier, 0L, composer, 440, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 14: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131822726), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 15: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 20.0F);
        IconWidgets.icon(PainterResources.painter(2131230878, 0, composer), null, modifier, 0L, composer, 440, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 16: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131821385), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 17: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        SizedModifier modifier = androidx.compose.foundation.layout.b.n(fillModifier, 24.0F);
        // Unlike the other icon cases, this one passes 24 and a looked-up content description, and
        // its flag argument is 392 rather than 440.
        IconWidgets.icon(PainterResources.painter(2131231014, 0, composer), ResourceStrings.getString(composer, 2131820574), modifier, 0L, composer, 392, 8);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 18: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (!composer.shouldCompose(flags & 1, changed)) {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 19: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (!composer.shouldCompose(flags & 1, changed)) {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 20: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131820810), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 21: {
      ComposerScope scope = (ComposerScope) first;
      int flags = (Integer) second;
      boolean changed = (flags & 3) != 2;
      Composer composer = (Composer) scope;
      if (composer.shouldCompose(flags & 1, changed)) {
        TextKt.text(ResourceStrings.getString(composer, 2131820806), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
        composer.skipToGroupEnd();
      }

      return unit;
    }
    case 22: {
      // Adds an element to a context, keeping the interceptor outermost.
      CoroutineContext context = (CoroutineContext) first;
      CoroutineContextElement element = (CoroutineContextElement) second;
      // The element alone is the result when nothing else remains in the context.
      CoroutineContext result = element;
      // Removing any entry with the element's key first means a duplicate key replaces the old
      // entry instead of appearing twice.
      CoroutineContext remaining = context.minusKey(element.getKey());
      EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
      if (remaining != empty) {
        InterceptorKey key = InterceptorKey.INSTANCE;
        // The entry under the interceptor key is cast to CoroutineDispatcher; when present, it is
        // lifted out so that it can be placed first.
        CoroutineDispatcher interceptor = (CoroutineDispatcher) remaining.get(key);
        if (interceptor == null) {
          result = new CombinedCoroutineContext(element, remaining);
        } else {
          CoroutineContext withoutInterceptor = remaining.minusKey(key);
          // Example: the context holds A and dispatcher D, and A2 with A's key is added. remaining
          // is D and withoutInterceptor is empty, so the result combines D with A2.
          if (withoutInterceptor == empty) {
            result = new CombinedCoroutineContext(interceptor, result);
          } else {
            // Otherwise the nesting is interceptor around element around the remaining entries, so
            // the interceptor stays first however many entries there are.
            result = new CombinedCoroutineContext(interceptor, new CombinedCoroutineContext(element, withoutInterceptor));
          }
        }
      }

      return result;
    }
    case 23:
      // The second argument is ignored, and a first argument that is not a Boolean throws
      // ClassCastException.
      return (Boolean) first;
    case 24:
      // Cases 24 and 25 both delegate to plus and leave the merge order to the context
      // implementation.
      return ((CoroutineContext) first).plus((CoroutineContextElement) second);
    case 25:
      return ((CoroutineContext) first).plus((CoroutineContextElement) second);
    case 26: {
      // Only the second argument is used. The list is positional: index 0 is the leading value, 1
      // the current state value, 2 and 3 the scroll index and offset, and 4 the trailing value.
      // Reordering them changes what each slot means.
      RestorableState state = (RestorableState) second;
      Object[] values = new Object[5];
      values[0] = state.leadingValue();
      values[1] = ((StateValue) state.valueState.getValue()).value;
      ScrollPosition position = state.position;
      values[2] = position.index;
      values[3] = position.offset;
      values[4] = state.trailingValue();
      return ArrayUtil.asList(values);
    }
    case 27: {
      // Like case 26, this uses only the second argument and returns a positional list of page,
      // clamped offset fraction and snapshot value.
      PagerPositionState state = (PagerPositionState) second;
      Object[] values = new Object[3];
      values[0] = ((PageValue) state.pageHolder.page).read();
      // Clamping keeps the stored offset within half a page either way: 0.8 stores 0.5 and -0.7
      // stores -0.5.
      values[1] = MathUtils.clamp(state.pageOffsetFraction(), -0.5F, 0.5F);
      values[2] = state.snapshotValue();
      return ArrayUtil.asList(values);
    }
    case 28:
      // Returns whatever areEqual gives for the two arguments, passed in the given order.
      return Objects2.areEqual(first, second);
    default: {
      // Reached for 29 and for any kind outside 0 to 28. The second argument is unused, and the
      // scope goes to LayoutMath.content together with the value that TimelineUiKt.updateFlags
      // builds from 1.
      ComposerScope scope = (ComposerScope) first;
      LayoutMath.content(scope, TimelineUiKt.updateFlags(1));
      return unit;
    }
    }
  }

  /**
   * Stores the caller's kind directly. The byte parameter is never read; it only gives this
   * overload a signature distinct from the int-only constructor.
   */
  public ComposableLambdaHolder2(int kind, byte marker) {
    this.kind = kind;
  }
}

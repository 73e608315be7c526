/*
 * Turns UI callbacks into events for a downstream listener, with one behaviour per variant chosen
 * at construction. invoke casts its argument to the type that variant expects, validates or
 * filters it, then either wraps it in an event object or forwards it raw. It always returns the
 * unit value. An argument of the wrong type throws ClassCastException, and a null argument throws
 * wherever getClass or unboxing runs.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import org.joda.time.LocalTime;

public final class EventMapper implements Callback2 {
    public final Callback2 listener;
    public final int variant;

    /**
     * The variant is fixed for the object's life; any value outside 0 to 28 falls through to the
     * default branch.
     */
    public EventMapper(int i, Callback2 callback) {
        this.variant = i;
        this.listener = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int d = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Callback2 listener = this.listener;
        switch(d) {
            case 0: {
                String title = (String)p0;
                // getClass serves only as a null check, here and in the other cases.
                title.getClass();
                // Titles over 2000 characters are dropped without notice: 2001 characters sends
                // nothing, while 2000 sends PromptChanged.
                if(title.length() <= 2000) {
                    listener.invoke(new PromptChanged(title));
                }

                return unit;
            }
            case 1: {
                ((SelectedFile)p0).getClass();
                // The argument must be a SelectedFileImpl, not just any SelectedFile, or the cast
                // throws.
                listener.invoke(new FileAttached(((SelectedFileImpl)p0).content()));
                return unit;
            }
            case 2: {
                Uri importUri = (Uri)p0;
                // A null Uri is ignored rather than turned into an ImportRequested event.
                if(importUri != null) {
                    listener.invoke(new ImportRequested(importUri));
                }

                return unit;
            }
            case 3: {
                ((ImportFormat)p0).getClass();
                listener.invoke(new FormatSelected(((ImportFormat)p0)));
                return unit;
            }
            case 4: {
                ((PromptOption)p0).getClass();
                listener.invoke(new OptionChosen(((PromptOption)p0)));
                return unit;
            }
            case 5: {
                ((AttachmentChange)p0).getClass();
                listener.invoke(new AttachmentUpdated(((AttachmentChange)p0)));
                return unit;
            }
            case 6: {
                Boolean flag = (Boolean)p0;
                // Unboxing rejects a null Boolean, then the flag object itself is forwarded
                // unchanged.
                flag.booleanValue();
                listener.invoke(flag);
                return unit;
            }
            case 7: {
                ((ColorChoice)p0).getClass();
                // Only a selected colour produces an event.
                if(!((ColorChoice)p0).selected) {
                    return unit;
                }

                String cloudId = ((ColorChoice)p0).hex;
                String str;
                // drops the alpha byte of an 8-digit hex colour
                if(cloudId.length() == 8) {
                    // For example, FF1A2B3C becomes #1A2B3C. Strings of any other length pass
                    // through with no # added.
                    str = "#".concat(cloudId.substring(2));
                }
                else {
                    str = cloudId;
                }

                listener.invoke(new HashSymbol(str));
                return unit;
            }
            case 8: {
                ((SelectedFile)p0).getClass();
                listener.invoke(((SelectedFileImpl)p0).content());
                return unit;
            }
            case 9: {
                ((SharingUpsellAction)p0).getClass();
                // Only START_TRIAL sends the sharing string; every other action is ignored.
                if(((SharingUpsellAction)p0) == SharingUpsellAction.START_TRIAL) {
                    listener.invoke("sharing");
                }

                return unit;
            }
            case 10: {
                ((UpsellPlacement)p0).getClass();
                // Only the Paywall placement sends popup.
                if(((UpsellPlacement)p0) == UpsellPlacement.Paywall) {
                    listener.invoke("popup");
                }

                return unit;
            }
            case 11: {
                ((EditScope)p0).getClass();
                listener.invoke(new SetAttachment(((EditScope)p0)));
                return unit;
            }
            case 12: {
                ((EnergyLevel)p0).getClass();
                listener.invoke(new SetPriority(((EnergyLevel)p0)));
                return unit;
            }
            case 13: {
                ((HashSymbol)p0).getClass();
                listener.invoke(new ListSelected(((HashSymbol)p0).text));
                return unit;
            }
            case 14: {
                // Cases 14, 17 and 18 all build the same SelectDay event from a Long.
                listener.invoke(new SelectDay(((Long)p0).longValue()));
                return unit;
            }
            case 15: {
                ((TaskColor)p0).getClass();
                listener.invoke(new StartEditing(((TaskColor)p0)));
                return unit;
            }
            case 16: {
                ((RepeatOption)p0).getClass();
                listener.invoke(new RepeatChanged(((RepeatOption)p0)));
                return unit;
            }
            case 17: {
                listener.invoke(new SelectDay(((Long)p0).longValue()));
                return unit;
            }
            case 18: {
                listener.invoke(new SelectDay(((Long)p0).longValue()));
                return unit;
            }
            case 19: {
                ((Boolean)p0).booleanValue();
                listener.invoke(ConfirmDelete.INSTANCE);
                return unit;
            }
            case 20: {
                ((TaskColor)p0).getClass();
                listener.invoke(new CancelEditing(((TaskColor)p0)));
                return unit;
            }
            case 21: {
                // Unboxing the Integer throws on null before RecurringIntervalSelected is built.
                listener.invoke(new RecurringIntervalSelected(((Integer)p0).intValue()));
                return unit;
            }
            case 22: {
                ((List)p0).getClass();
                listener.invoke(new RecurringDaysSelected(((List)p0)));
                return unit;
            }
            case 23: {
                ((String)p0).getClass();
                listener.invoke(new SetTitle(((String)p0)));
                return unit;
            }
            case 24: {
                ((SequenceSelection)p0).getClass();
                listener.invoke(new ParticipantRemoved(((SequenceSelection)p0)));
                return unit;
            }
            case 25: {
                listener.invoke(new ParticipantSelected(((Integer)p0).intValue()));
                return unit;
            }
            case 26: {
                ((List)p0).getClass();
                listener.invoke(new SubtasksReordered(((List)p0)));
                return unit;
            }
            case 27: {
                listener.invoke(new SetNotes(((Integer)p0).intValue()));
                return unit;
            }
            case 28: {
                ((LocalTime)p0).getClass();
                listener.invoke(new SetDueDate(((LocalTime)p0)));
                return unit;
            }
            default: {
                // Any other variant, negative ones included, expects a Long and sends a
                // BatchEntry.
                listener.invoke(new BatchEntry(((Long)p0).longValue()));
                return unit;
            }
        }
    }
}

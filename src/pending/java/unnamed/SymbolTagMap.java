/*
 * Builds a StringMap once, at class load, that maps preset identifiers such as "wake-up" to symbol
 * names such as "alarm.fill". putSymbols gives every identifier in a group the same tag, so many
 * identifiers can share one symbol but each identifier gets one tag. The static block calls
 * putSymbols group by group, then publishes the result of build() as symbolTags.
 */
package unnamed;

public abstract class SymbolTagMap {
    public static final StringMap symbolTags;

    /**
     * Walks the symbols in order and puts each one into stringMap with tag as its value, changing
     * the caller's map in place.
     */
    public static final void putSymbols(StringMap stringMap, String tag, String... symbols) {
        for (String string : symbols) {
            // A non-null return means the identifier already had a tag. The message names that
            // identifier, and the break leaves the rest of this group unadded.
            if (stringMap.put(string, tag) != null) {
                Coroutines.fail(MessageFormatter.format("Duplicate symbol assignment for ", string));
                break;
            }
        }
    }

    static {
        // All groups share this one builder, so an identifier repeated in a later group fails the
        // duplicate check against every earlier group.
        StringMap builder = new StringMap();
        // Each array is one group, and the string passed with it in the next call is the tag every
        // member receives.
        String[] alarmIds = {"wake-up"};
        String symbol = "alarm.fill";
        putSymbols(builder, symbol, alarmIds);
        String[] yogaIds = {"yoga"};
        putSymbols(builder, "figure.yoga", yogaIds);
        String[] showerIds = {"take-a-shower"};
        putSymbols(builder, "shower.fill", showerIds);
        // These nineteen identifiers share "fork.knife". To give one of them a different tag, move
        // it out of this array; adding it to another array as well trips the duplicate check.
        String[] forkKnifeIds = {"eat-breakfast", "lunch", "eat-dinner", "eat-lunch", "breakfast", "lunch-break", "dinner-artists", "prepare-lunches", "family-dinner", "protein-breakfast", "lunch-recovery", "dinner-nutrition", "lunch-grading", "lunch-investor", "lunch-charts", "local-bistro", "lunch-service", "breakfast-newspaper", "lunch-friends"};
        putSymbols(builder, "fork.knife", forkKnifeIds);
        String[] bicycleIds = {"bike-to-office", "bike-home"};
        putSymbols(builder, "bicycle", bicycleIds);
        String[] atIds = {"answer-emails", "check-emails-slack"};
        putSymbols(builder, "at", atIds);
        String[] magnifyingGlassIds = {"project-research", "medical-research"};
        putSymbols(builder, "magnifyingglass", magnifyingGlassIds);
        // These thirteen identifiers all share one tag, and none of them may appear in any other
        // array.
        String[] groupIds = {"team-meeting", "meeting-with-dana", "meetup-nora-oliver", "parent-teacher-meeting", "morning-classes", "afternoon-classes", "office-hours", "faculty-meeting", "team-standup", "prepare-board-meeting", "staff-meeting", "food-critic-visit", "grandkids-visit"};
        putSymbols(builder, "person.3.fill", groupIds);
        String[] blackboardIds = {"prepare-presentation", "present-project"};
        // Tags that start with "custom." go into the same map as the others; nothing in this class
        // treats them differently.
        putSymbols(builder, "custom.blackboard", blackboardIds);
        String[] brainIds = {"deep-work"};
        putSymbols(builder, "brain.head.profile", brainIds);
        String[] coffeeIds = {"coffee-with-sam", "coffee-with-leo", "local-cafe"};
        putSymbols(builder, "custom.coffee", coffeeIds);
        String[] checklistIds = {"gather-feedback", "morning-routine", "evening-routine", "clean-aparment"};
        putSymbols(builder, "checklist", checklistIds);
        String[] cartIds = {"buy-groceries", "art-supply-shopping", "market-visit"};
        putSymbols(builder, "cart.fill", cartIds);
        String[] cookingIds = {"cook-dinner"};
        putSymbols(builder, "custom.cooking", cookingIds);
        String[] alcoholIds = {"drinks-with-friends"};
        putSymbols(builder, "custom.alcohol", alcoholIds);
        String[] relaxIds = {"meditate", "rest-day", "morning-meditation"};
        putSymbols(builder, "custom.relax", relaxIds);
        String[] toothbrushIds = {"prepare-for-bed"};
        putSymbols(builder, "custom.toothbrush", toothbrushIds);
        String[] bookIds = {"read-book", "read-report", "bedtime-stories", "menu-planning", "book-club", "volunteer-library"};
        putSymbols(builder, "book.fill", bookIds);
        String[] moonIds = {"sleep-well", "go-to-bed"};
        putSymbols(builder, "moon.zzz.fill", moonIds);
        String[] trashIds = {"take-out-trash", "empty-trash"};
        putSymbols(builder, "trash.fill", trashIds);
        String[] wateringCanIds = {"water-plants"};
        putSymbols(builder, "custom.watering_can", wateringCanIds);
        String[] cakeIds = {"ivys-birthday", "maxs-birthday"};
        putSymbols(builder, "birthday.cake.fill", cakeIds);
        String[] phoneIds = {"call-mom"};
        putSymbols(builder, "phone.fill", phoneIds);
        String[] documentIds = {"write-report", "lesson-plans", "field-trip-slips", "submit-research-paper"};
        putSymbols(builder, "doc.richtext", documentIds);
        String[] airplaneIds = {"apply-for-visa", "paris-day-2"};
        putSymbols(builder, "airplane", airplaneIds);
        String[] giftIds = {"buy-present-ivy"};
        putSymbols(builder, "gift.fill", giftIds);
        String[] tramIds = {"book-train-ticket"};
        putSymbols(builder, "tram.fill", tramIds);
        String[] lightbulbIds = {"brainstorm-ideas"};
        putSymbols(builder, "lightbulb.fill", lightbulbIds);
        String[] dogIds = {"walk-huge", "evening-walk"};
        putSymbols(builder, "dog.fill", dogIds);
        String[] rulerIds = {"design-2-lecture"};
        putSymbols(builder, "pencil.and.ruler.fill", rulerIds);
        String[] studentDeskIds = {"statics-lecture"};
        putSymbols(builder, "studentdesk", studentDeskIds);
        String[] walkIds = {"physiotherapy", "morning-walk"};
        putSymbols(builder, "figure.walk", walkIds);
        // "dinner" is a separate key from "eat-dinner" and "family-dinner", so it can map to
        // "custom.soup" while those two keep "fork.knife".
        String[] soupIds = {"dinner"};
        putSymbols(builder, "custom.soup", soupIds);
        String[] paletteIds = {"studio-time", "submit-artwork"};
        putSymbols(builder, "paintpalette.fill", paletteIds);
        String[] buildingIds = {"gallery-visit", "eiffel-tower"};
        putSymbols(builder, "building.2.fill", buildingIds);
        String[] paintbrushIds = {"evening-painting"};
        putSymbols(builder, "paintbrush.fill", paintbrushIds);
        String[] carIds = {"school-dropoff", "pick-up-kids"};
        putSymbols(builder, "car.fill", carIds);
        String[] desktopIds = {"work-from-home"};
        putSymbols(builder, "desktopcomputer", desktopIds);
        String[] closedBookIds = {"algebra-homework", "help-homework"};
        putSymbols(builder, "book.closed.fill", closedBookIds);
        String[] runIds = {"go-for-run", "morning-run"};
        putSymbols(builder, "figure.run", runIds);
        String[] dumbbellIds = {"gym-session"};
        putSymbols(builder, "dumbbell.fill", dumbbellIds);
        String[] sportsCourtIds = {"team-practice"};
        putSymbols(builder, "sportscourt.fill", sportsCourtIds);
        String[] calendarIds = {"school-holiday"};
        putSymbols(builder, "calendar", calendarIds);
        String[] chartIds = {"marketing-strategy"};
        putSymbols(builder, "chart.bar.fill", chartIds);
        String[] codeIds = {"code-review"};
        putSymbols(builder, "chevron.left.slash.chevron.right", codeIds);
        String[] hammerIds = {"product-development"};
        putSymbols(builder, "hammer.fill", hammerIds);
        String[] pairIds = {"networking-event"};
        putSymbols(builder, "person.2.fill", pairIds);
        String[] stethoscopeIds = {"morning-rounds", "on-call"};
        putSymbols(builder, "stethoscope", stethoscopeIds);
        String[] medicalCaseIds = {"patient-consultations", "surgery", "post-op-followups"};
        putSymbols(builder, "cross.case.fill", medicalCaseIds);
        String[] sketchIds = {"morning-sketch"};
        putSymbols(builder, "pencil.and.outline", sketchIds);
        String[] museumIds = {"museum-visit"};
        putSymbols(builder, "building.columns.fill", museumIds);
        String[] bagIds = {"souvenir-shopping"};
        putSymbols(builder, "bag.fill", bagIds);
        String[] walletIds = {"currency-exchange"};
        putSymbols(builder, "wallet.pass.fill", walletIds);
        String[] wavesIds = {"dinner-cruise"};
        putSymbols(builder, "water.waves", wavesIds);
        String[] prepIds = {"prep-lunch", "prep-dinner"};
        // This is a second call with "custom.cooking". A tag may repeat across calls and only
        // identifiers must be unique, so "prep-lunch" and "prep-dinner" join "cook-dinner" under
        // the same tag.
        putSymbols(builder, "custom.cooking", prepIds);
        String[] leafIds = {"gardening"};
        putSymbols(builder, "leaf.fill", leafIds);
        String[] bedIds = {"afternoon-nap"};
        putSymbols(builder, "bed.double.fill", bedIds);
        String[] tvIds = {"review-game-footage", "watch-tv"};
        putSymbols(builder, "tv.fill", tvIds);
        String[] soccerIds = {"soccer-practice"};
        putSymbols(builder, "soccerball", soccerIds);
        String[] clipboardIds = {"submit-grades"};
        putSymbols(builder, "clipboard.fill", clipboardIds);
        // This is the last group, and it must run before build() so its entries reach symbolTags.
        String[] flagIds = {"project-due", "launch-new-feature", "new-menu-launch"};
        putSymbols(builder, "flag.fill", flagIds);
        // symbolTags is assigned only after every putSymbols call, so anything that triggers class
        // initialization sees the fully built map.
        symbolTags = builder.build();
    }
}

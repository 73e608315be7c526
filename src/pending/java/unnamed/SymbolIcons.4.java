/*
 * Resolves symbol keys to integer resource ids through two string switch tables, and draws two
 * icon-and-label rows that both hand off to renderTextButton. Both lookups are pure functions with
 * no shared state, and each returns 0 for a key it does not list, so a key only resolves in the
 * table that holds it. ChoiceIconRow and StaticIconRow follow the same order of calls: reject a
 * null element or action, open a restart group, fold per-argument change bits into one flags word,
 * then either resolve label and icon and call renderTextButton or skip to the group end, and
 * finally close the group and register a restart object. ChoiceIconRow chooses its label and icon
 * from selected, while StaticIconRow always uses one fixed pair.
 */
package unnamed;

// Symbol-to-resource lookups and the composables that draw the status and static icon rows.
// renderTextButton is declared elsewhere in this class.
public abstract class SymbolIcons {
    public static ThemeHolder2 primaryCache;
    public static ThemeHolder2 secondaryCache;

    // Maps a symbol key to its resource id, or 0 when the key is unknown.
    public static int getCustomSymbolResId(String key) {
        // A Java string switch matches the whole key exactly and case-sensitively, so a key with
        // other casing or extra whitespace falls to the default. A null key throws
        // NullPointerException here rather than returning 0. The order of the cases has no effect,
        // because the labels must be distinct for the switch to compile.
        switch (key) {
            // Most symbols appear twice, as a base key and a ".alias" key, each with its own id.
            // For example "symbol.custom.reddit" gives 2131821917 and "symbol.custom.reddit.alias"
            // gives 2131821918, one higher. Changing one member of a pair does not update the
            // other.
            case "symbol.custom.reddit.alias":
                return 2131821918;
            case "symbol.custom.pinterest.alias":
                return 2131821902;
            case "symbol.custom.male_sign":
                return 2131821864;
            case "symbol.custom.rainbow.alias":
                return 2131821912;
            case "symbol.custom.sit.alias":
                return 2131821948;
            case "symbol.custom.sign_language_love.alias":
                return 2131821946;
            case "symbol.custom.scuba_diving.alias":
                return 2131821936;
            case "symbol.custom.palm_tree.alias":
                return 2131821896;
            case "symbol.custom.saxophone":
                return 2131821931;
            case "symbol.custom.necklace":
                return 2131821889;
            case "symbol.custom.mushroom":
                return 2131821885;
            case "symbol.custom.seedling":
                return 2131821937;
            case "symbol.custom.running":
                return 2131821929;
            case "symbol.custom.meetup.alias":
                return 2131821872;
            case "symbol.custom.law":
                return 2131821854;
            case "symbol.custom.mop":
                return 2131821875;
            case "symbol.custom.pig":
                return 2131821899;
            case "symbol.custom.sit":
                return 2131821947;
            case "symbol.custom.linkedin":
                return 2131821860;
            case "symbol.custom.seedling.alias":
                return 2131821938;
            case "symbol.custom.lipstick":
                return 2131821862;
            case "symbol.custom.mop.alias":
                return 2131821876;
            case "symbol.custom.medium.alias":
                return 2131821870;
            case "symbol.custom.reminders.alias":
                return 2131821922;
            case "symbol.custom.sewing_machine.alias":
                return 2131821940;
            case "symbol.custom.scarf.alias":
                return 2131821934;
            case "symbol.custom.necklace.alias":
                return 2131821890;
            case "symbol.custom.snow_showel.alias":
                return 2131821960;
            case "symbol.custom.skull.alias":
                return 2131821954;
            case "symbol.custom.snowman.alias":
                return 2131821962;
            case "symbol.custom.snowman":
                return 2131821961;
            case "symbol.custom.nail_polish.alias":
                return 2131821888;
            case "symbol.custom.road.alias":
                return 2131821926;
            case "symbol.custom.laundry_basket":
                return 2131821852;
            case "symbol.custom.mosque.alias":
                return 2131821878;
            case "symbol.custom.rocket.alias":
                return 2131821928;
            case "symbol.custom.plant.alias":
                return 2131821906;
            case "symbol.custom.law.alias":
                return 2131821855;
            case "symbol.custom.mushroom.alias":
                return 2131821886;
            case "symbol.custom.ski_lift":
                return 2131821949;
            case "symbol.custom.skincare":
                return 2131821951;
            case "symbol.custom.ski_lift.alias":
                return 2131821950;
            case "symbol.custom.pet_food_bowl":
                return 2131821897;
            case "symbol.custom.motorcycle.alias":
                return 2131821880;
            case "symbol.custom.rake.alias":
                return 2131821914;
            case "symbol.custom.shovel.alias":
                return 2131821944;
            case "symbol.custom.non_binary_sign.alias":
                return 2131821892;
            case "symbol.custom.one_sec":
                return 2131821893;
            case "symbol.custom.pray.alias":
                return 2131821910;
            case "symbol.custom.islam":
                return 2131821842;
            case "symbol.custom.judaism":
                return 2131821846;
            case "symbol.custom.mouse":
                return 2131821883;
            case "symbol.custom.pizza":
                return 2131821903;
            case "symbol.custom.plant":
                return 2131821905;
            case "symbol.custom.razor":
                return 2131821915;
            case "symbol.custom.relax":
                return 2131821919;
            case "symbol.custom.scarf":
                return 2131821933;
            case "symbol.custom.skull":
                return 2131821953;
            case "symbol.custom.snake":
                return 2131821955;
            case "symbol.custom.lawn_mower.alias":
                return 2131821857;
            case "symbol.custom.judaism.alias":
                return 2131821847;
            case "symbol.custom.razor.alias":
                return 2131821916;
            case "symbol.custom.language":
                return 2131821850;
            case "symbol.custom.pinterest":
                return 2131821901;
            case "symbol.custom.knitting.alias":
                return 2131821849;
            // Only the base stack_overflow key is listed in this table. Its ".alias" form is
            // resolved by getSymbolResId, so looking the alias up here returns 0.
            case "symbol.custom.stack_overflow":
                return 2131821969;
            case "symbol.custom.line.alias":
                return 2131821859;
            case "symbol.custom.potted_plant.alias":
                return 2131821908;
            case "symbol.custom.pet_food_bowl.alias":
                return 2131821898;
            case "symbol.custom.islam.alias":
                return 2131821843;
            case "symbol.custom.pig.alias":
                return 2131821900;
            case "symbol.custom.nail_polish":
                return 2131821887;
            case "symbol.custom.laundry_basket.alias":
                return 2131821853;
            case "symbol.custom.non_binary_sign":
                return 2131821891;
            case "symbol.custom.snapchat.alias":
                return 2131821958;
            case "symbol.custom.one_sec.alias":
                return 2131821894;
            case "symbol.custom.shorts.alias":
                return 2131821942;
            case "symbol.custom.skincare.alias":
                return 2131821952;
            case "symbol.custom.mastodon.alias":
                return 2131821868;
            case "symbol.custom.snake.alias":
                return 2131821956;
            case "symbol.custom.monkey.alias":
                return 2131821874;
            case "symbol.custom.saxophone.alias":
                return 2131821932;
            case "symbol.custom.ring.alias":
                return 2131821924;
            case "symbol.custom.sign_language_love":
                return 2131821945;
            case "symbol.custom.potted_plant":
                return 2131821907;
            case "symbol.custom.soap.alias":
                return 2131821964;
            case "symbol.custom.scuba_diving":
                return 2131821935;
            case "symbol.custom.jacket":
                return 2131821844;
            case "symbol.custom.knitting":
                return 2131821848;
            case "symbol.custom.relax.alias":
                return 2131821920;
            case "symbol.custom.medium":
                return 2131821869;
            case "symbol.custom.meetup":
                return 2131821871;
            case "symbol.custom.monkey":
                return 2131821873;
            case "symbol.custom.mosque":
                return 2131821877;
            case "symbol.custom.lipstick.alias":
                return 2131821863;
            case "symbol.custom.lawn_mower":
                return 2131821856;
            case "symbol.custom.reminders":
                return 2131821921;
            case "symbol.custom.reddit":
                return 2131821917;
            case "symbol.custom.rocket":
                return 2131821927;
            case "symbol.custom.shorts":
                return 2131821941;
            case "symbol.custom.shovel":
                return 2131821943;
            case "symbol.custom.sponge":
                return 2131821967;
            case "symbol.custom.palm_tree":
                return 2131821895;
            case "symbol.custom.sponge.alias":
                return 2131821968;
            case "symbol.custom.soup.alias":
                return 2131821966;
            case "symbol.custom.mountain":
                return 2131821881;
            case "symbol.custom.sewing_machine":
                return 2131821939;
            case "symbol.custom.snow_showel":
                return 2131821959;
            case "symbol.custom.manicure.alias":
                return 2131821866;
            case "symbol.custom.running.alias":
                return 2131821930;
            case "symbol.custom.linkedin.alias":
                return 2131821861;
            case "symbol.custom.mountain.alias":
                return 2131821882;
            case "symbol.custom.line":
                return 2131821858;
            case "symbol.custom.pray":
                return 2131821909;
            case "symbol.custom.rake":
                return 2131821913;
            case "symbol.custom.ring":
                return 2131821923;
            case "symbol.custom.road":
                return 2131821925;
            case "symbol.custom.soap":
                return 2131821963;
            case "symbol.custom.soup":
                return 2131821965;
            case "symbol.custom.manicure":
                return 2131821865;
            case "symbol.custom.pizza.alias":
                return 2131821904;
            case "symbol.custom.jacket.alias":
                return 2131821845;
            case "symbol.custom.mastodon":
                return 2131821867;
            case "symbol.custom.snapchat":
                return 2131821957;
            case "symbol.custom.motorcycle":
                return 2131821879;
            case "symbol.custom.language.alias":
                return 2131821851;
            case "symbol.custom.mouse.alias":
                return 2131821884;
            case "symbol.custom.rainbow":
                return 2131821911;
            // 0 is the only not-found signal, so callers must treat it as "unknown key" and not
            // pass it on as a real resource id.
            default:
                return 0;
        }
    }

    /**
     * Draws a labelled icon button whose text and picture depend on selected, and passes element,
     * color and action through to renderTextButton. changedFlags carries the caller's change bits
     * for each argument, and this method widens them with its own comparisons.
     */
    public static final void ChoiceIconRow(ChainableElement element, boolean selected, long color, Action action, ComposerScope composerScope, int changedFlags) {
        // getClass() is called only so that a null element or action throws NullPointerException
        // at once, before any group is opened on the composer.
        element.getClass();
        action.getClass();
        // The body needs Composer2 methods, so the passed scope must be a Composer2 or this cast
        // throws ClassCastException.
        Composer2 composer = (Composer2) composerScope;
        // The fixed key identifies this call's restart group. It must stay paired with the
        // endRestartGroup call below on every path, including the skip path.
        composer.startRestartGroup(-1626967366);
        // Each argument gets a two-bit field: the higher bit means changed and the lower means
        // unchanged, at 4/2 for element, 32/16 for selected, 256/128 for color and 2048/1024 for
        // action. With changedFlags 0 and nothing changed, flags is 2|16|128|1024 = 1170. If only
        // selected changed, flags is 2|32|128|1024 = 1186.
        int flags = changedFlags | (composer.changed(element) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024);
        // 1171 masks bit 0 and the four unchanged bits. The comparison is false only when all four
        // unchanged bits are set and bit 0 is clear. For 1170, 1170 & 1171 = 1170, so it is false.
        // For 1186, 1186 & 1171 = 1154, so it is true. Bit 0 is passed as its own argument.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // Selected and unselected states use different string resources, and each call site
            // has its own group key. Both branches therefore stay separate even though they call
            // the same helper.
            String label = selected ? MessageFormatter.groupedStringResource(composer, -278683577, 2131820745, composer, false) : MessageFormatter.groupedStringResource(composer, -278613207, 2131820740, composer, false);
            Icon2 icon;
            // Each icon branch opens a replace group with its own key and closes it straight after
            // painterResource. This keeps the selected and unselected picture lookups in different
            // groups and balances every start with an end.
            if (selected) {
                composer.startReplaceGroup(-278507962);
                icon = PainterResources.painterResource(2131234468, 0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-278436507);
                icon = PainterResources.painterResource(2131231436, 0, composer);
                composer.endGroup(false);
            }
            // Shifting by 3 moves each argument's three-bit field up one slot. Color is the third
            // argument here and the fourth in renderTextButton, and action is the fourth here and
            // the fifth there.
            int shifted = flags << 3;
            // flags & 14 keeps element's bits 1 to 3, since element is first in both calls.
            // shifted & 7168 takes color's old bits 7 to 9 into bits 10 to 12, and shifted & 57344
            // takes action's old bits 10 to 12 into bits 13 to 15. The selected field is dropped
            // because selected is not forwarded, and 512 is a fixed bit added to bits 7 to 9.
            renderTextButton(element, label, icon, color, action, composer, (flags & 14) | 512 | (57344 & shifted) | (shifted & 7168));
        } else {
            // On the skip path nothing is resolved or drawn. The group is still closed below, so
            // start and end calls stay balanced.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. A restart object is attached only when a scope comes
        // back.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures the caller's original changedFlags rather than the
            // widened flags, along with every argument. Re-running the row then starts from the
            // same inputs this call received.
            scope.restartBlock = new ChoiceIconRowRestart(changedFlags, 0, color, action, element, selected);
        }
    }

    // Maps a symbol key to its resource id, or 0 when the key is unknown.
    public static int getSymbolResId(String key) {
        // Same exact-match string switch as getCustomSymbolResId: a null key throws
        // NullPointerException and unmatched keys return 0. This table holds the later
        // "symbol.custom." keys plus plain "symbol." keys, so it does not cover what the other
        // table holds.
        switch (key) {
            // Base and ".alias" keys are paired here as well. For example
            // "symbol.custom.underwear" gives 2131822007 and its ".alias" gives 2131822008.
            case "symbol.custom.underwear.alias":
                return 2131822008;
            case "symbol.dehumidifier.fill":
                return 2131822043;
            case "symbol.dumbbell.fill":
                return 2131822067;
            case "symbol.eyes.alias":
                return 2131822086;
            case "symbol.door.left.hand.closed":
                return 2131822063;
            case "symbol.dishwasher.fill.alias":
                return 2131822052;
            case "symbol.exclamationmark.triangle.fill.alias":
                return 2131822076;
            case "symbol.custom.toothbrush.alias":
                return 2131821994;
            case "symbol.envelope.fill.alias":
                return 2131822072;
            case "symbol.externaldrive.fill":
                return 2131822077;
            case "symbol.custom.toilet_paper.alias":
                return 2131821990;
            case "symbol.custom.water_glass":
                return 2131822017;
            case "symbol.custom.wordpress.alias":
                return 2131822034;
            case "symbol.custom.tiger.alias":
                return 2131821984;
            case "symbol.custom.telegram.alias":
                return 2131821980;
            case "symbol.custom.vimeo.alias":
                return 2131822014;
            case "symbol.door.left.hand.closed.alias":
                return 2131822064;
            case "symbol.eurosign.alias":
                return 2131822074;
            case "symbol.custom.wrap.alias":
                return 2131822036;
            case "symbol.dial.high.fill":
                return 2131822047;
            case "symbol.dehumidifier.fill.alias":
                return 2131822044;
            case "symbol.dishwasher.fill":
                return 2131822051;
            case "symbol.custom.wechat.alias":
                return 2131822022;
            case "symbol.custom.underwear":
                return 2131822007;
            case "symbol.custom.whatsapp":
                return 2131822025;
            case "symbol.desktopcomputer.alias":
                return 2131822046;
            case "symbol.fan.floor":
                return 2131822091;
            case "symbol.custom.trouser.alias":
                return 2131821998;
            // This alias belongs with the base "symbol.custom.stack_overflow" key, which only
            // getCustomSymbolResId resolves. Moving either case changes which table answers for
            // that symbol.
            case "symbol.custom.stack_overflow.alias":
                return 2131821970;
            case "symbol.eurosign":
                return 2131822073;
            case "symbol.custom.violin.alias":
                return 2131822016;
            case "symbol.custom.whatsapp.alias":
                return 2131822026;
            case "symbol.fan.ceiling.fill":
                return 2131822089;
            case "symbol.eyedropper":
                return 2131822081;
            case "symbol.eyedropper.alias":
                return 2131822082;
            case "symbol.dumbbell.fill.alias":
                return 2131822068;
            case "symbol.doc.richtext.alias":
                return 2131822056;
            case "symbol.custom.xing.alias":
                return 2131822038;
            case "symbol.eyes":
                return 2131822085;
            case "symbol.dice.fill.alias":
                return 2131822050;
            case "symbol.custom.therapy":
                return 2131821981;
            case "symbol.custom.zoom.alias":
                return 2131822042;
            case "symbol.custom.tiger":
                return 2131821983;
            case "symbol.custom.tooth":
                return 2131821991;
            case "symbol.custom.vimeo":
                return 2131822013;
            case "symbol.custom.weibo":
                return 2131822023;
            case "symbol.custom.weibo.alias":
                return 2131822024;
            case "symbol.custom.tampon.alias":
                return 2131821974;
            case "symbol.envelope.fill":
                return 2131822071;
            case "symbol.custom.taosim.alias":
                return 2131821976;
            case "symbol.custom.watering_can":
                return 2131822019;
            case "symbol.dice.fill":
                return 2131822049;
            case "symbol.custom.trouser":
                return 2131821997;
            case "symbol.custom.trumpet":
                return 2131821999;
            case "symbol.custom.youtube":
                return 2131822039;
            case "symbol.custom.winter_hat":
                return 2131822029;
            case "symbol.facemask.fill":
                return 2131822087;
            case "symbol.custom.twitter":
                return 2131822005;
            case "symbol.custom.winter_hat.alias":
                return 2131822030;
            case "symbol.custom.telegram":
                return 2131821979;
            case "symbol.custom.structured.alias":
                return 2131821972;
            case "symbol.dial.high.fill.alias":
                return 2131822048;
            case "symbol.custom.toothbrush":
                return 2131821993;
            case "symbol.ear":
                return 2131822069;
            case "symbol.ear.alias":
                return 2131822070;
            case "symbol.doc.fill":
                return 2131822053;
            case "symbol.exclamationmark.triangle.fill":
                return 2131822075;
            case "symbol.custom.transgender_sign.alias":
                return 2131821996;
            case "symbol.door.garage.closed.alias":
                return 2131822062;
            case "symbol.custom.tooth.alias":
                return 2131821992;
            case "symbol.custom.unicorn.alias":
                return 2131822010;
            case "symbol.custom.tumblr.alias":
                return 2131822002;
            case "symbol.custom.winter_jacket.alias":
                return 2131822032;
            case "symbol.custom.twitter.alias":
                return 2131822006;
            case "symbol.eyebrow.alias":
                return 2131822080;
            case "symbol.faxmachine.fill":
                return 2131822097;
            // Not every base key has a ".alias" partner in the same pattern. The faxmachine group,
            // for example, has "symbol.faxmachine", "symbol.faxmachine.alias" and
            // "symbol.faxmachine.fill", giving 2131822095, 2131822096 and 2131822097.
            case "symbol.externaldrive.fill.alias":
                return 2131822078;
            case "symbol.custom.twitch.alias":
                return 2131822004;
            case "symbol.custom.white_cane.alias":
                return 2131822028;
            case "symbol.dollarsign.circle.fill.alias":
                return 2131822060;
            case "symbol.eyeglasses.alias":
                return 2131822084;
            case "symbol.custom.unicorn":
                return 2131822009;
            case "symbol.custom.tattoo.alias":
                return 2131821978;
            case "symbol.doc.zipper.alias":
                return 2131822058;
            case "symbol.fan.ceiling.fill.alias":
                return 2131822090;
            case "symbol.custom.youtube.alias":
                return 2131822040;
            case "symbol.dryer.fill":
                return 2131822065;
            case "symbol.custom.vaccum.alias":
                return 2131822012;
            case "symbol.doc.zipper":
                return 2131822057;
            case "symbol.desktopcomputer":
                return 2131822045;
            case "symbol.custom.wordpress":
                return 2131822033;
            case "symbol.doc.fill.alias":
                return 2131822054;
            case "symbol.dollarsign.circle.fill":
                return 2131822059;
            case "symbol.faxmachine.alias":
                return 2131822096;
            case "symbol.custom.transgender_sign":
                return 2131821995;
            case "symbol.custom.tampon":
                return 2131821973;
            case "symbol.custom.taosim":
                return 2131821975;
            case "symbol.custom.tattoo":
                return 2131821977;
            case "symbol.custom.tiktok":
                return 2131821985;
            case "symbol.custom.tinder":
                return 2131821987;
            case "symbol.custom.tumblr":
                return 2131822001;
            case "symbol.custom.twitch":
                return 2131822003;
            case "symbol.custom.vaccum":
                return 2131822011;
            case "symbol.custom.violin":
                return 2131822015;
            case "symbol.custom.wechat":
                return 2131822021;
            case "symbol.eyebrow":
                return 2131822079;
            case "symbol.custom.therapy.alias":
                return 2131821982;
            case "symbol.dryer.fill.alias":
                return 2131822066;
            case "symbol.custom.watering_can.alias":
                return 2131822020;
            case "symbol.custom.trumpet.alias":
                return 2131822000;
            case "symbol.fanblades.fill":
                return 2131822093;
            case "symbol.custom.structured":
                return 2131821971;
            case "symbol.fan.floor.alias":
                return 2131822092;
            case "symbol.custom.wrap":
                return 2131822035;
            case "symbol.custom.xing":
                return 2131822037;
            case "symbol.custom.zoom":
                return 2131822041;
            case "symbol.faxmachine":
                return 2131822095;
            case "symbol.custom.tinder.alias":
                return 2131821988;
            case "symbol.custom.white_cane":
                return 2131822027;
            case "symbol.custom.tiktok.alias":
                return 2131821986;
            case "symbol.doc.richtext":
                return 2131822055;
            case "symbol.custom.winter_jacket":
                return 2131822031;
            case "symbol.door.garage.closed":
                return 2131822061;
            case "symbol.eyeglasses":
                return 2131822083;
            case "symbol.facemask.fill.alias":
                return 2131822088;
            case "symbol.custom.water_glass.alias":
                return 2131822018;
            case "symbol.fanblades.fill.alias":
                return 2131822094;
            case "symbol.custom.toilet_paper":
                return 2131821989;
            default:
                // 0 again means the key is not in this table, so a 0 from here says nothing about
                // whether the other table knows the key.
                return 0;
        }
    }

    /**
     * Draws an icon button with one fixed label and icon, forwarding element, color and action to
     * renderTextButton. It has no selection state, so each argument has one less slot before it
     * than in ChoiceIconRow.
     */
    public static final void StaticIconRow(ChainableElement element, long color, Action action, ComposerScope composerScope, int changedFlags) {
        // These calls fail fast with NullPointerException on a null element or action, before the
        // composer is cast or any group is opened.
        element.getClass();
        action.getClass();
        Composer2 composer = (Composer2) composerScope;
        // This restart group key differs from ChoiceIconRow's, so the two rows keep separate
        // groups. endRestartGroup below must run on both paths to close it.
        composer.startRestartGroup(-1216639070);
        // Fields here sit at 4/2 for element, 32/16 for color and 256/128 for action. With
        // changedFlags 0 and nothing changed, flags is 2|16|128 = 146, and a changed color alone
        // gives 2|32|128 = 162.
        int flags = changedFlags | (composer.changed(element) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // 147 masks bit 0 and the three unchanged bits. For 146 the masked value equals 146, so
        // the condition is false. For 162, 162 & 147 = 130, so it is true and the body is allowed
        // to run.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // Unlike ChoiceIconRow, the label and icon are looked up without replace groups,
            // because only one pair is ever used.
            String label = StringResources.stringResource(composer, 2131820741);
            Icon2 icon = PainterResources.painterResource(2131232280, 0, composer);
            // Shifting by 6 moves each field up two slots. Color goes from second place here to
            // fourth in renderTextButton, and action goes from third to fifth.
            int shifted = flags << 6;
            // flags & 14 keeps element's field in bits 1 to 3. shifted & 7168 carries color's bits
            // 4 to 6 into 10 to 12, and shifted & 57344 carries action's bits 7 to 9 into 13 to
            // 15. The 512 bit is added exactly as in ChoiceIconRow.
            renderTextButton(element, label, icon, color, action, composer, flags & 14 | 512 | (57344 & shifted) | (shifted & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // As in ChoiceIconRow, the restart object stores the original changedFlags and the
            // arguments. It is attached only when endRestartGroup returned a scope.
            scope.restartBlock = new StaticIconRowRestart(element, color, action, changedFlags, 0);
        }
    }
}

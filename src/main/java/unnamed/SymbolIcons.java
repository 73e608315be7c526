/*
 * Resolves dotted symbol names, such as "symbol.airplane" and their ".alias" companions, to fixed
 * integer ids using nothing but string switch tables. getSymbolResId is the entry point: it checks
 * two tables written inline, then calls eight helper lookups in a fixed order and returns the
 * first non-zero result. Zero is the not-found value shared by every table, so a table cannot map
 * a name to 0 without it looking unknown. The class keeps no fields or other state. Each helper
 * can also be called on its own, but then it matches only its own slice of names.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;
import androidx.compose.foundation.layout.FillElement;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CancellationException;
import android.os.Build;
import android.text.TextUtils;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import org.joda.time.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Declared abstract, with only static methods and no fields, so it is used through the class name
 * and never instantiated. With no shared mutable state, calls from several threads cannot
 * interfere with one another. A new table only takes part in lookups once getSymbolResId calls it.
 * A name placed in two tables would resolve through whichever table the chain reaches first, so
 * keeping each name in a single table keeps results predictable.
 */
public abstract class SymbolIcons {

  /**
   * Returns the id for symbolName, or 0 when no table knows it. Matching is exact and
   * case-sensitive, with no trimming or prefix logic, because each switch compares whole strings
   * with equals. A null argument throws NullPointerException at the first switch, before any
   * helper runs. Trace: "symbol.airplane.alias" hits the first block and returns 2131821446.
   * "symbol.chair.fill" misses it and returns 2131821608 from the second block. "symbol.zzz"
   * misses both blocks and the first seven helpers, then symbolToResIdT gives 2131822682.
   */
  public static int getSymbolResId(String symbolName) {
    // Starts at 0, the not-found value. The first switch overwrites it only on a match, so an
    // unmatched name leaves it at 0 and control moves on to the next table.
    int iconId = 0;
    // First inline table, covering names from "symbol.air.conditioner.vertical.fill" through
    // "symbol.calendar" in sorted order. Its ids run without gaps from 2131821441 to 2131821568,
    // rising by one per case in the order listed. Each base name is followed directly by its
    // ".alias" form, so every pair in this block gets neighbouring values. A name absent here
    // leaves iconId untouched.
    switch (symbolName) {
      // Worked pair: "symbol.air.conditioner.vertical.fill" gives 2131821441 and its alias gives
      // 2131821442. The alias is its own literal with its own id and is not derived from the base
      // at run time. Renaming one of the two cases therefore leaves the other unchanged, and
      // callers using the old name get 0 from this block.
      case "symbol.air.conditioner.vertical.fill":
        iconId = 2131821441;
        break;
      case "symbol.air.conditioner.vertical.fill.alias":
        iconId = 2131821442;
        break;
      case "symbol.air.purifier.fill":
        iconId = 2131821443;
        break;
      case "symbol.air.purifier.fill.alias":
        iconId = 2131821444;
        break;
      // The airplane family shows that nothing is matched by prefix. "symbol.airplane",
      // "symbol.airplane.arrival" and "symbol.airplane.departure" are three unrelated literals
      // with ids 2131821445, 2131821447 and 2131821449. A name such as "symbol.airplane.fill"
      // matches none of them and leaves iconId at 0 for this block.
      case "symbol.airplane":
        iconId = 2131821445;
        break;
      case "symbol.airplane.alias":
        iconId = 2131821446;
        break;
      case "symbol.airplane.arrival":
        iconId = 2131821447;
        break;
      case "symbol.airplane.arrival.alias":
        iconId = 2131821448;
        break;
      case "symbol.airplane.departure":
        iconId = 2131821449;
        break;
      case "symbol.airplane.departure.alias":
        iconId = 2131821450;
        break;
      case "symbol.airpodsmax":
        iconId = 2131821451;
        break;
      case "symbol.airpodsmax.alias":
        iconId = 2131821452;
        break;
      case "symbol.airpodspro":
        iconId = 2131821453;
        break;
      case "symbol.airpodspro.alias":
        iconId = 2131821454;
        break;
      case "symbol.alarm.fill":
        iconId = 2131821455;
        break;
      case "symbol.alarm.fill.alias":
        iconId = 2131821456;
        break;
      case "symbol.alarm.waves.left.and.right.fill":
        iconId = 2131821457;
        break;
      case "symbol.alarm.waves.left.and.right.fill.alias":
        iconId = 2131821458;
        break;
      case "symbol.allergens.fill":
        iconId = 2131821459;
        break;
      case "symbol.allergens.fill.alias":
        iconId = 2131821460;
        break;
      case "symbol.amplifier":
        iconId = 2131821461;
        break;
      case "symbol.amplifier.alias":
        iconId = 2131821462;
        break;
      case "symbol.ant.fill":
        iconId = 2131821463;
        break;
      case "symbol.ant.fill.alias":
        iconId = 2131821464;
        break;
      case "symbol.applelogo":
        iconId = 2131821465;
        break;
      case "symbol.applelogo.alias":
        iconId = 2131821466;
        break;
      case "symbol.apps.ipad":
        iconId = 2131821467;
        break;
      case "symbol.apps.ipad.alias":
        iconId = 2131821468;
        break;
      case "symbol.apps.iphone":
        iconId = 2131821469;
        break;
      case "symbol.apps.iphone.alias":
        iconId = 2131821470;
        break;
      case "symbol.archivebox.fill":
        iconId = 2131821471;
        break;
      case "symbol.archivebox.fill.alias":
        iconId = 2131821472;
        break;
      case "symbol.arrow.3.trianglepath":
        iconId = 2131821473;
        break;
      case "symbol.arrow.3.trianglepath.alias":
        iconId = 2131821474;
        break;
      case "symbol.arrow.merge":
        iconId = 2131821475;
        break;
      case "symbol.arrow.merge.alias":
        iconId = 2131821476;
        break;
      case "symbol.at":
        iconId = 2131821477;
        break;
      case "symbol.at.alias":
        iconId = 2131821478;
        break;
      case "symbol.atom":
        iconId = 2131821479;
        break;
      case "symbol.atom.alias":
        iconId = 2131821480;
        break;
      case "symbol.backpack.fill":
        iconId = 2131821481;
        break;
      case "symbol.backpack.fill.alias":
        iconId = 2131821482;
        break;
      case "symbol.bag.fill":
        iconId = 2131821483;
        break;
      case "symbol.bag.fill.alias":
        iconId = 2131821484;
        break;
      case "symbol.balloon.2.fill":
        iconId = 2131821485;
        break;
      case "symbol.balloon.2.fill.alias":
        iconId = 2131821486;
        break;
      case "symbol.bandage.fill":
        iconId = 2131821487;
        break;
      case "symbol.bandage.fill.alias":
        iconId = 2131821488;
        break;
      case "symbol.banknote.fill":
        iconId = 2131821489;
        break;
      case "symbol.banknote.fill.alias":
        iconId = 2131821490;
        break;
      case "symbol.barcode.viewfinder":
        iconId = 2131821491;
        break;
      case "symbol.barcode.viewfinder.alias":
        iconId = 2131821492;
        break;
      case "symbol.barometer":
        iconId = 2131821493;
        break;
      case "symbol.barometer.alias":
        iconId = 2131821494;
        break;
      case "symbol.baseball.fill":
        iconId = 2131821495;
        break;
      case "symbol.baseball.fill.alias":
        iconId = 2131821496;
        break;
      case "symbol.basket.fill":
        iconId = 2131821497;
        break;
      case "symbol.basket.fill.alias":
        iconId = 2131821498;
        break;
      case "symbol.basketball.fill":
        iconId = 2131821499;
        break;
      case "symbol.basketball.fill.alias":
        iconId = 2131821500;
        break;
      case "symbol.bathtub.fill":
        iconId = 2131821501;
        break;
      case "symbol.bathtub.fill.alias":
        iconId = 2131821502;
        break;
      // The digits are part of the literal. "symbol.battery.25" gives 2131821503 and its alias
      // gives 2131821504. A name with any other number in that position is a different string, so
      // it falls through this switch like any unknown name.
      case "symbol.battery.25":
        iconId = 2131821503;
        break;
      case "symbol.battery.25.alias":
        iconId = 2131821504;
        break;
      case "symbol.beach.umbrella.fill":
        iconId = 2131821505;
        break;
      case "symbol.beach.umbrella.fill.alias":
        iconId = 2131821506;
        break;
      case "symbol.bed.double.fill":
        iconId = 2131821507;
        break;
      case "symbol.bed.double.fill.alias":
        iconId = 2131821508;
        break;
      case "symbol.bell.fill":
        iconId = 2131821509;
        break;
      case "symbol.bell.fill.alias":
        iconId = 2131821510;
        break;
      case "symbol.bicycle":
        iconId = 2131821511;
        break;
      case "symbol.bicycle.alias":
        iconId = 2131821512;
        break;
      case "symbol.binoculars.fill":
        iconId = 2131821513;
        break;
      case "symbol.binoculars.fill.alias":
        iconId = 2131821514;
        break;
      case "symbol.bird.fill":
        iconId = 2131821515;
        break;
      case "symbol.bird.fill.alias":
        iconId = 2131821516;
        break;
      case "symbol.birthday.cake.fill":
        iconId = 2131821517;
        break;
      case "symbol.birthday.cake.fill.alias":
        iconId = 2131821518;
        break;
      case "symbol.bitcoinsign.circle.fill":
        iconId = 2131821519;
        break;
      case "symbol.bitcoinsign.circle.fill.alias":
        iconId = 2131821520;
        break;
      case "symbol.blinds.horizontal.closed":
        iconId = 2131821521;
        break;
      case "symbol.blinds.horizontal.closed.alias":
        iconId = 2131821522;
        break;
      case "symbol.bolt.batteryblock.fill":
        iconId = 2131821523;
        break;
      case "symbol.bolt.batteryblock.fill.alias":
        iconId = 2131821524;
        break;
      case "symbol.bolt.car.fill":
        iconId = 2131821525;
        break;
      case "symbol.bolt.car.fill.alias":
        iconId = 2131821526;
        break;
      // "symbol.bolt.fill" gives 2131821527 here and its alias 2131821528. These are unrelated to
      // "symbol.bolt.car.fill" just above (2131821525) and to "symbol.custom.bolt.fill.2" in the
      // second block (2131821708), because each extra or different segment makes a separate key.
      case "symbol.bolt.fill":
        iconId = 2131821527;
        break;
      case "symbol.bolt.fill.alias":
        iconId = 2131821528;
        break;
      case "symbol.book.closed.fill":
        iconId = 2131821529;
        break;
      case "symbol.book.closed.fill.alias":
        iconId = 2131821530;
        break;
      case "symbol.book.fill":
        iconId = 2131821531;
        break;
      case "symbol.book.fill.alias":
        iconId = 2131821532;
        break;
      case "symbol.bookmark.fill":
        iconId = 2131821533;
        break;
      case "symbol.bookmark.fill.alias":
        iconId = 2131821534;
        break;
      case "symbol.books.vertical.fill":
        iconId = 2131821535;
        break;
      case "symbol.books.vertical.fill.alias":
        iconId = 2131821536;
        break;
      case "symbol.box.truck.fill":
        iconId = 2131821537;
        break;
      case "symbol.box.truck.fill.alias":
        iconId = 2131821538;
        break;
      case "symbol.brain":
        iconId = 2131821539;
        break;
      case "symbol.brain.alias":
        iconId = 2131821540;
        break;
      case "symbol.brain.head.profile":
        iconId = 2131821541;
        break;
      case "symbol.brain.head.profile.alias":
        iconId = 2131821542;
        break;
      case "symbol.briefcase.fill":
        iconId = 2131821543;
        break;
      case "symbol.briefcase.fill.alias":
        iconId = 2131821544;
        break;
      case "symbol.bubble.left.fill":
        iconId = 2131821545;
        break;
      case "symbol.bubble.left.fill.alias":
        iconId = 2131821546;
        break;
      case "symbol.bubbles.and.sparkles.fill":
        iconId = 2131821547;
        break;
      case "symbol.bubbles.and.sparkles.fill.alias":
        iconId = 2131821548;
        break;
      case "symbol.building.2.fill":
        iconId = 2131821549;
        break;
      case "symbol.building.2.fill.alias":
        iconId = 2131821550;
        break;
      case "symbol.building.columns.fill":
        iconId = 2131821551;
        break;
      case "symbol.building.columns.fill.alias":
        iconId = 2131821552;
        break;
      case "symbol.burn":
        iconId = 2131821553;
        break;
      case "symbol.burn.alias":
        iconId = 2131821554;
        break;
      case "symbol.burst.fill":
        iconId = 2131821555;
        break;
      case "symbol.burst.fill.alias":
        iconId = 2131821556;
        break;
      case "symbol.bus":
        iconId = 2131821557;
        break;
      case "symbol.bus.alias":
        iconId = 2131821558;
        break;
      case "symbol.bus.doubledecker":
        iconId = 2131821559;
        break;
      case "symbol.bus.doubledecker.alias":
        iconId = 2131821560;
        break;
      case "symbol.cabinet.fill":
        iconId = 2131821561;
        break;
      case "symbol.cabinet.fill.alias":
        iconId = 2131821562;
        break;
      case "symbol.cable.connector":
        iconId = 2131821563;
        break;
      case "symbol.cable.connector.alias":
        iconId = 2131821564;
        break;
      case "symbol.cablecar":
        iconId = 2131821565;
        break;
      case "symbol.cablecar.alias":
        iconId = 2131821566;
        break;
      // Last pair of the first block: "symbol.calendar.alias" maps to 2131821568, the top of this
      // block's range. The next value, 2131821569, belongs to the first case of the second block,
      // so the two inline tables together form one rising sequence apart from a single gap further
      // on.
      case "symbol.calendar":
        iconId = 2131821567;
        break;
      case "symbol.calendar.alias":
        iconId = 2131821568;
        break;
      // Unmatched names end here with iconId still 0. Nothing is thrown or logged, so a misspelled
      // name from a caller looks the same as a symbol that has no entry in this table. The caller
      // only finds out through the final return value.
      default:
        break;
    }
    // Early exit on a hit from the first block, so names in it never reach the second block or any
    // helper. Because of this ordering, a name listed in this block and in a later table would
    // always get this block's id.
    if (iconId != 0) {
      return iconId;
    }

    // iconId is already 0 here, since every non-zero result returned above. Setting it again makes
    // the second block start from the not-found value on its own terms. Moving or deleting the
    // first block therefore leaves this one correct.
    iconId = 0;
    // Second inline table, from "symbol.camera.aperture" through "symbol.custom.brezel.alias" in
    // sorted order. Its ids are 2131821569 to 2131821590 and then 2131821608 to 2131821713, one
    // per case in listed order. Each ".alias" again sits one above its base, for example
    // "symbol.camera.fill" 2131821571 and "symbol.camera.fill.alias" 2131821572.
    switch (symbolName) {
      case "symbol.camera.aperture":
        iconId = 2131821569;
        break;
      case "symbol.camera.aperture.alias":
        iconId = 2131821570;
        break;
      case "symbol.camera.fill":
        iconId = 2131821571;
        break;
      case "symbol.camera.fill.alias":
        iconId = 2131821572;
        break;
      case "symbol.camera.filters":
        iconId = 2131821573;
        break;
      case "symbol.camera.filters.alias":
        iconId = 2131821574;
        break;
      case "symbol.camera.macro":
        iconId = 2131821575;
        break;
      case "symbol.camera.macro.alias":
        iconId = 2131821576;
        break;
      case "symbol.captions.bubble.fill":
        iconId = 2131821577;
        break;
      case "symbol.captions.bubble.fill.alias":
        iconId = 2131821578;
        break;
      case "symbol.car.ferry.fill":
        iconId = 2131821579;
        break;
      case "symbol.car.ferry.fill.alias":
        iconId = 2131821580;
        break;
      case "symbol.car.fill":
        iconId = 2131821581;
        break;
      case "symbol.car.fill.alias":
        iconId = 2131821582;
        break;
      case "symbol.carbon.dioxide.cloud.fill":
        iconId = 2131821583;
        break;
      case "symbol.carbon.dioxide.cloud.fill.alias":
        iconId = 2131821584;
        break;
      case "symbol.carrot.fill":
        iconId = 2131821585;
        break;
      case "symbol.carrot.fill.alias":
        iconId = 2131821586;
        break;
      case "symbol.cart.fill":
        iconId = 2131821587;
        break;
      case "symbol.cart.fill.alias":
        iconId = 2131821588;
        break;
      case "symbol.case.fill":
        iconId = 2131821589;
        break;
      case "symbol.case.fill.alias":
        iconId = 2131821590;
        break;
      // The ids jump here from 2131821590 (for "symbol.case.fill.alias") to 2131821608. No table
      // in this class returns any of the values 2131821591 to 2131821607. An id therefore cannot
      // be found by counting cases from the start of the block; it has to be read from its case.
      case "symbol.chair.fill":
        iconId = 2131821608;
        break;
      case "symbol.chair.fill.alias":
        iconId = 2131821609;
        break;
      case "symbol.chair.lounge.fill":
        iconId = 2131821610;
        break;
      case "symbol.chair.lounge.fill.alias":
        iconId = 2131821611;
        break;
      case "symbol.chandelier.fill":
        iconId = 2131821612;
        break;
      case "symbol.chandelier.fill.alias":
        iconId = 2131821613;
        break;
      case "symbol.chart.bar.fill":
        iconId = 2131821614;
        break;
      case "symbol.chart.bar.fill.alias":
        iconId = 2131821615;
        break;
      case "symbol.chart.line.downtrend.xyaxis":
        iconId = 2131821616;
        break;
      case "symbol.chart.line.downtrend.xyaxis.alias":
        iconId = 2131821617;
        break;
      case "symbol.chart.line.uptrend.xyaxis":
        iconId = 2131821618;
        break;
      case "symbol.chart.line.uptrend.xyaxis.alias":
        iconId = 2131821619;
        break;
      case "symbol.chart.pie.fill":
        iconId = 2131821620;
        break;
      case "symbol.chart.pie.fill.alias":
        iconId = 2131821621;
        break;
      case "symbol.chart.xyaxis.line":
        iconId = 2131821622;
        break;
      case "symbol.chart.xyaxis.line.alias":
        iconId = 2131821623;
        break;
      case "symbol.checkerboard.shield":
        iconId = 2131821624;
        break;
      case "symbol.checkerboard.shield.alias":
        iconId = 2131821625;
        break;
      case "symbol.checklist":
        iconId = 2131821626;
        break;
      case "symbol.checklist.alias":
        iconId = 2131821627;
        break;
      case "symbol.chevron.left.slash.chevron.right":
        iconId = 2131821628;
        break;
      case "symbol.chevron.left.slash.chevron.right.alias":
        iconId = 2131821629;
        break;
      case "symbol.clipboard.fill":
        iconId = 2131821630;
        break;
      case "symbol.clipboard.fill.alias":
        iconId = 2131821631;
        break;
      case "symbol.clock.fill":
        iconId = 2131821632;
        break;
      case "symbol.clock.fill.alias":
        iconId = 2131821633;
        break;
      case "symbol.cloud.bolt.fill":
        iconId = 2131821634;
        break;
      case "symbol.cloud.bolt.fill.alias":
        iconId = 2131821635;
        break;
      case "symbol.cloud.bolt.rain.fill":
        iconId = 2131821636;
        break;
      case "symbol.cloud.bolt.rain.fill.alias":
        iconId = 2131821637;
        break;
      case "symbol.cloud.drizzle.fill":
        iconId = 2131821638;
        break;
      case "symbol.cloud.drizzle.fill.alias":
        iconId = 2131821639;
        break;
      case "symbol.cloud.fill":
        iconId = 2131821640;
        break;
      case "symbol.cloud.fill.alias":
        iconId = 2131821641;
        break;
      case "symbol.cloud.fog.fill":
        iconId = 2131821642;
        break;
      case "symbol.cloud.fog.fill.alias":
        iconId = 2131821643;
        break;
      case "symbol.cloud.hail.fill":
        iconId = 2131821644;
        break;
      case "symbol.cloud.hail.fill.alias":
        iconId = 2131821645;
        break;
      case "symbol.cloud.rain.fill":
        iconId = 2131821646;
        break;
      case "symbol.cloud.rain.fill.alias":
        iconId = 2131821647;
        break;
      case "symbol.cloud.sleet.fill":
        iconId = 2131821648;
        break;
      case "symbol.cloud.sleet.fill.alias":
        iconId = 2131821649;
        break;
      case "symbol.cloud.snow.fill":
        iconId = 2131821650;
        break;
      case "symbol.cloud.snow.fill.alias":
        iconId = 2131821651;
        break;
      case "symbol.cloud.sun.fill":
        iconId = 2131821652;
        break;
      case "symbol.cloud.sun.fill.alias":
        iconId = 2131821653;
        break;
      case "symbol.comb.fill":
        iconId = 2131821654;
        break;
      case "symbol.comb.fill.alias":
        iconId = 2131821655;
        break;
      case "symbol.compass.drawing":
        iconId = 2131821656;
        break;
      case "symbol.compass.drawing.alias":
        iconId = 2131821657;
        break;
      case "symbol.computermouse.fill":
        iconId = 2131821658;
        break;
      case "symbol.computermouse.fill.alias":
        iconId = 2131821659;
        break;
      case "symbol.cooktop":
        iconId = 2131821660;
        break;
      case "symbol.cooktop.alias":
        iconId = 2131821661;
        break;
      case "symbol.cpu.fill":
        iconId = 2131821662;
        break;
      case "symbol.cpu.fill.alias":
        iconId = 2131821663;
        break;
      case "symbol.creditcard.fill":
        iconId = 2131821664;
        break;
      case "symbol.creditcard.fill.alias":
        iconId = 2131821665;
        break;
      case "symbol.cross.case.fill":
        iconId = 2131821666;
        break;
      case "symbol.cross.case.fill.alias":
        iconId = 2131821667;
        break;
      case "symbol.cross.vial.fill":
        iconId = 2131821668;
        break;
      case "symbol.cross.vial.fill.alias":
        iconId = 2131821669;
        break;
      case "symbol.crown.fill":
        iconId = 2131821670;
        break;
      case "symbol.crown.fill.alias":
        iconId = 2131821671;
        break;
      case "symbol.cube.fill":
        iconId = 2131821672;
        break;
      case "symbol.cube.fill.alias":
        iconId = 2131821673;
        break;
      case "symbol.cube.transparent.fill":
        iconId = 2131821674;
        break;
      case "symbol.cube.transparent.fill.alias":
        iconId = 2131821675;
        break;
      case "symbol.cup.and.saucer.fill":
        iconId = 2131821676;
        break;
      case "symbol.cup.and.saucer.fill.alias":
        iconId = 2131821677;
        break;
      case "symbol.curlybraces":
        iconId = 2131821678;
        break;
      case "symbol.curlybraces.alias":
        iconId = 2131821679;
        break;
      case "symbol.curtains.closed":
        iconId = 2131821680;
        break;
      case "symbol.curtains.closed.alias":
        iconId = 2131821681;
        break;
      // Names under "symbol.custom." begin inside this inline block, from accordion to brezel, and
      // continue in customSymbolResource, getCustomSymbolResId and getSymbolResIdAlt. A custom
      // name can thus resolve here or only several tables later, depending on where it sorts. No
      // helper after getSymbolResIdAlt holds any custom name.
      case "symbol.custom.accordion":
        iconId = 2131821682;
        break;
      case "symbol.custom.accordion.alias":
        iconId = 2131821683;
        break;
      case "symbol.custom.alcohol":
        iconId = 2131821684;
        break;
      case "symbol.custom.alcohol.alias":
        iconId = 2131821685;
        break;
      case "symbol.custom.apple":
        iconId = 2131821686;
        break;
      case "symbol.custom.apple.alias":
        iconId = 2131821687;
        break;
      case "symbol.custom.appstore":
        iconId = 2131821688;
        break;
      case "symbol.custom.appstore.alias":
        iconId = 2131821689;
        break;
      case "symbol.custom.astma_inhaler":
        iconId = 2131821690;
        break;
      case "symbol.custom.astma_inhaler.alias":
        iconId = 2131821691;
        break;
      case "symbol.custom.ax":
        iconId = 2131821692;
        break;
      case "symbol.custom.ax.alias":
        iconId = 2131821693;
        break;
      case "symbol.custom.baby":
        iconId = 2131821694;
        break;
      case "symbol.custom.baby.alias":
        iconId = 2131821695;
        break;
      case "symbol.custom.baby_bottle":
        iconId = 2131821696;
        break;
      case "symbol.custom.baby_bottle.alias":
        iconId = 2131821697;
        break;
      case "symbol.custom.ballot_box":
        iconId = 2131821698;
        break;
      case "symbol.custom.ballot_box.alias":
        iconId = 2131821699;
        break;
      case "symbol.custom.beer":
        iconId = 2131821700;
        break;
      case "symbol.custom.beer.alias":
        iconId = 2131821701;
        break;
      case "symbol.custom.bikini":
        iconId = 2131821702;
        break;
      case "symbol.custom.bikini.alias":
        iconId = 2131821703;
        break;
      case "symbol.custom.biology":
        iconId = 2131821704;
        break;
      case "symbol.custom.biology.alias":
        iconId = 2131821705;
        break;
      case "symbol.custom.blackboard":
        iconId = 2131821706;
        break;
      case "symbol.custom.blackboard.alias":
        iconId = 2131821707;
        break;
      // Numbered variants are distinct keys. "symbol.custom.bolt.fill.2" gives 2131821708 and ".3"
      // gives 2131821710, each with an alias one above. Neither is related to "symbol.bolt.fill"
      // (2131821527) from the first block, and a number with no case of its own returns 0 here.
      case "symbol.custom.bolt.fill.2":
        iconId = 2131821708;
        break;
      case "symbol.custom.bolt.fill.2.alias":
        iconId = 2131821709;
        break;
      case "symbol.custom.bolt.fill.3":
        iconId = 2131821710;
        break;
      case "symbol.custom.bolt.fill.3.alias":
        iconId = 2131821711;
        break;
      // Final pair of the inline blocks: "symbol.custom.brezel.alias" gives 2131821713. The very
      // next value, 2131821714, is returned by customSymbolResource for
      // "symbol.custom.broken_heart", the point where the helper tables take over from the code
      // written inline.
      case "symbol.custom.brezel":
        iconId = 2131821712;
        break;
      case "symbol.custom.brezel.alias":
        iconId = 2131821713;
        break;
      // As in the first block, an unmatched name leaves iconId at 0 and control drops to the
      // helper chain below.
      default:
        break;
    }
    // Second early exit. A hit here skips all eight helpers, so only names outside both inline
    // blocks pay for the extra switches in the helpers.
    if (iconId != 0) {
      return iconId;
    }

    // The remaining symbol tables are tried in turn; the first non-zero id wins.
    iconId = customSymbolResource(symbolName);
    // customSymbolResource handles custom names from broken_heart to iron, with ids 2131821714 to
    // 2131821841. For example, "symbol.custom.cat" misses both inline blocks and returns
    // 2131821728 at this step.
    if (iconId != 0) {
      return iconId;
    }
    // getCustomSymbolResId continues with custom names from islam to stack_overflow, with ids
    // 2131821842 to 2131821969. For example, "symbol.custom.pizza" returns 2131821903 at this step
    // after three earlier misses.
    iconId = getCustomSymbolResId(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // getSymbolResIdAlt mixes the last custom names with plain names from
    // "symbol.dehumidifier.fill" to "symbol.faxmachine.fill", with ids 2131821970 to 2131822097.
    // For example, "symbol.eurosign" returns 2131822073 here.
    iconId = getSymbolResIdAlt(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // getSymbolIconRes covers mostly "symbol.figure." names, plus the ferry pair and one
    // faxmachine alias, with ids 2131822098 to 2131822225. For example, "symbol.figure.run"
    // returns 2131822209 here.
    iconId = getSymbolIconRes(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // findSymbolIconId runs from the remaining figure names through
    // "symbol.icloud.and.arrow.up.fill", with ids 2131822226 to 2131822353. For example,
    // "symbol.house.fill" returns 2131822349 here.
    iconId = findSymbolIconId(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // findSymbolIconIdExtra takes names from the icloud alias through "symbol.pianokeys.alias",
    // with ids 2131822354 to 2131822481. For example, "symbol.lock.fill" returns 2131822384 here.
    iconId = findSymbolIconIdExtra(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // symbolToResIdS covers "symbol.pill.fill" to "symbol.target.alias", with ids 2131822482 to
    // 2131822609. For example, "symbol.star.fill" returns 2131822566 here.
    iconId = symbolToResIdS(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // symbolToResIdT is the last table, covering "symbol.teddybear.fill" to "symbol.zzz.alias"
    // with ids 2131822610 to 2131822683. A name reaching this call has already failed nine
    // switches, so these names take the longest to resolve.
    iconId = symbolToResIdT(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // Reached only when every table has returned 0. Callers must treat 0 as an unknown symbol,
    // since the method neither throws nor substitutes a default id for a name it does not
    // recognise.
    return 0;
  }

    // Maps a custom symbol name to its resource id, or 0 when the name is unknown.
    public static int customSymbolResource(String symbolName) {
        // The cases here are in no sorted order. That is harmless, because a string switch picks
        // the case whose literal equals the argument regardless of its position. Ids span
        // 2131821714 to 2131821841. Called directly rather than through getSymbolResId, this
        // method resolves only custom names from broken_heart to iron; "symbol.custom.accordion",
        // for example, returns 0 here even though the entry point resolves it.
        switch (symbolName) {
            // Worked pair: "symbol.custom.ice_cream" gives 2131821834 and its alias, listed much
            // further down, gives 2131821835. The pair keeps the base-plus-one pattern even though
            // the two cases are far apart in the source, so both cases must be checked when either
            // one is edited.
            case "symbol.custom.ice_cream":
                return 2131821834;
            case "symbol.custom.cleaning_rag":
                return 2131821746;
            case "symbol.custom.cleaning_rag.alias":
                return 2131821747;
            // An alias case can come before its base. "symbol.custom.drums.alias" gives
            // 2131821773, while "symbol.custom.drums" further down gives 2131821772. Reordering
            // cases does not change any result.
            case "symbol.custom.drums.alias":
                return 2131821773;
            case "symbol.custom.chicken.alias":
                return 2131821735;
            case "symbol.custom.fridge.alias":
                return 2131821794;
            case "symbol.custom.goat.alias":
                return 2131821804;
            case "symbol.custom.dog_head":
                return 2131821766;
            case "symbol.custom.chess.alias":
                return 2131821733;
            case "symbol.custom.folding_cloths":
                return 2131821791;
            case "symbol.custom.broken_heart":
                return 2131821714;
            case "symbol.custom.diamond":
                return 2131821762;
            case "symbol.custom.facebook_messenger.alias":
                return 2131821783;
            case "symbol.custom.cap":
                return 2131821726;
            case "symbol.custom.cat":
                return 2131821728;
            case "symbol.custom.cow":
                return 2131821754;
            case "symbol.custom.hat":
                return 2131821820;
            case "symbol.custom.discord":
                return 2131821764;
            case "symbol.custom.hamster.alias":
                return 2131821817;
            case "symbol.custom.iron.alias":
                return 2131821841;
            case "symbol.custom.halloween":
                return 2131821813;
            case "symbol.custom.flower.alias":
                return 2131821790;
            case "symbol.custom.dumplings":
                return 2131821774;
            case "symbol.custom.dragon.alias":
                return 2131821769;
            case "symbol.custom.ice_skates.alias":
                return 2131821837;
            case "symbol.custom.dress.alias":
                return 2131821771;
            case "symbol.custom.female_sign":
                return 2131821786;
            case "symbol.custom.chinese_lantern":
                return 2131821738;
            case "symbol.custom.curling_iron.alias":
                return 2131821761;
            case "symbol.custom.hammock.alias":
                return 2131821815;
            case "symbol.custom.coin.alias":
                return 2131821751;
            case "symbol.custom.ear_ring.alias":
                return 2131821779;
            case "symbol.custom.hinduism.alias":
                return 2131821826;
            case "symbol.custom.horse.alias":
                return 2131821832;
            case "symbol.custom.ice_cream.alias":
                return 2131821835;
            case "symbol.custom.folding_cloths.alias":
                return 2131821792;
            case "symbol.custom.hairdryer.alias":
                return 2131821812;
            case "symbol.custom.hair_dresser":
                return 2131821809;
            case "symbol.custom.dog_head.alias":
                return 2131821767;
            case "symbol.custom.highheels":
                return 2131821824;
            case "symbol.custom.discord.alias":
                return 2131821765;
            case "symbol.custom.hockey_stick":
                return 2131821827;
            case "symbol.custom.facial_mask.alias":
                return 2131821785;
            case "symbol.custom.chinese_lantern.alias":
                return 2131821739;
            case "symbol.custom.hat.alias":
                return 2131821821;
            case "symbol.custom.ghost.alias":
                return 2131821798;
            case "symbol.custom.cross.alias":
                return 2131821757;
            case "symbol.custom.duster.alias":
                return 2131821777;
            case "symbol.custom.cooking.alias":
                return 2131821753;
            case "symbol.custom.broom":
                return 2131821716;
            case "symbol.custom.candy":
                return 2131821724;
            case "symbol.custom.chess":
                return 2131821732;
            case "symbol.custom.cross":
                return 2131821756;
            case "symbol.custom.dress":
                return 2131821770;
            case "symbol.custom.drums":
                return 2131821772;
            case "symbol.custom.ghost":
                return 2131821797;
            case "symbol.custom.horse":
                return 2131821831;
            case "symbol.custom.chinese_castle.alias":
                return 2131821737;
            case "symbol.custom.buddhism.alias":
                return 2131821719;
            case "symbol.custom.buddhism":
                return 2131821718;
            case "symbol.custom.female_sign.alias":
                return 2131821787;
            case "symbol.custom.cat.alias":
                return 2131821729;
            case "symbol.custom.hinduism":
                return 2131821825;
            case "symbol.custom.instagram":
                return 2131821838;
            case "symbol.custom.chopsticks":
                return 2131821740;
            case "symbol.custom.handshake":
                return 2131821818;
            case "symbol.custom.hair_dresser.alias":
                return 2131821810;
            case "symbol.custom.hockey_stick.alias":
                return 2131821828;
            case "symbol.custom.facebook_messenger":
                return 2131821782;
            case "symbol.custom.instagram.alias":
                return 2131821839;
            case "symbol.custom.hairdryer":
                return 2131821811;
            case "symbol.custom.handshake.alias":
                return 2131821819;
            case "symbol.custom.gravestone":
                return 2131821807;
            case "symbol.custom.facebook.alias":
                return 2131821781;
            case "symbol.custom.facial_mask":
                return 2131821784;
            case "symbol.custom.christmas_tree.alias":
                return 2131821743;
            case "symbol.custom.ear_ring":
                return 2131821778;
            case "symbol.custom.burger":
                return 2131821720;
            case "symbol.custom.candle":
                return 2131821722;
            case "symbol.custom.cheese":
                return 2131821730;
            case "symbol.custom.church":
                return 2131821744;
            case "symbol.custom.coffee":
                return 2131821748;
            case "symbol.custom.crutch":
                return 2131821758;
            case "symbol.custom.cap.alias":
                return 2131821727;
            case "symbol.custom.dragon":
                return 2131821768;
            case "symbol.custom.duster":
                return 2131821776;
            case "symbol.custom.crutch.alias":
                return 2131821759;
            case "symbol.custom.hong_bao.alias":
                return 2131821830;
            case "symbol.custom.flower":
                return 2131821789;
            case "symbol.custom.fridge":
                return 2131821793;
            case "symbol.custom.github":
                return 2131821799;
            case "symbol.custom.gloves":
                return 2131821801;
            case "symbol.custom.helmet":
                return 2131821822;
            case "symbol.custom.coffee.alias":
                return 2131821749;
            case "symbol.custom.church.alias":
                return 2131821745;
            case "symbol.custom.github.alias":
                return 2131821800;
            case "symbol.custom.hong_bao":
                return 2131821829;
            case "symbol.custom.firework_rocket":
                return 2131821788;
            case "symbol.custom.ice_skates":
                return 2131821836;
            case "symbol.custom.candy.alias":
                return 2131821725;
            case "symbol.custom.hospital":
                return 2131821833;
            case "symbol.custom.cheese.alias":
                return 2131821731;
            case "symbol.custom.chopsticks.alias":
                return 2131821741;
            case "symbol.custom.broken_heart.alias":
                return 2131821715;
            case "symbol.custom.diamond.alias":
                return 2131821763;
            case "symbol.custom.cow.alias":
                return 2131821755;
            case "symbol.custom.gloves.alias":
                return 2131821802;
            case "symbol.custom.gravestone.alias":
                return 2131821808;
            case "symbol.custom.frog.alias":
                return 2131821796;
            case "symbol.custom.candle.alias":
                return 2131821723;
            case "symbol.custom.coin":
                return 2131821750;
            case "symbol.custom.frog":
                return 2131821795;
            case "symbol.custom.goat":
                return 2131821803;
            case "symbol.custom.iron":
                return 2131821840;
            case "symbol.custom.burger.alias":
                return 2131821721;
            case "symbol.custom.hammock":
                return 2131821814;
            case "symbol.custom.hamster":
                return 2131821816;
            case "symbol.custom.chicken":
                return 2131821734;
            case "symbol.custom.chinese_castle":
                return 2131821736;
            case "symbol.custom.helmet.alias":
                return 2131821823;
            case "symbol.custom.google_maps.alias":
                return 2131821806;
            case "symbol.custom.google_maps":
                return 2131821805;
            case "symbol.custom.dumplings.alias":
                return 2131821775;
            case "symbol.custom.cooking":
                return 2131821752;
            case "symbol.custom.facebook":
                return 2131821780;
            case "symbol.custom.broom.alias":
                return 2131821717;
            case "symbol.custom.christmas_tree":
                return 2131821742;
            case "symbol.custom.curling_iron":
                return 2131821760;
            // A miss falls out of the switch to the return below. Like the other helpers, this one
            // never throws for an unknown name that is not null.
            default:
                break;
        }
        // A 0 here tells getSymbolResId to try getCustomSymbolResId next.
        return 0;
    }

    // Maps a symbol key to its resource id, or 0 when the key is unknown.
    public static int getCustomSymbolResId(String key) {
        // Same unordered layout as customSymbolResource, with ids 2131821842 to 2131821969 for
        // custom names from islam to stack_overflow. The default branch returns 0 directly instead
        // of breaking first, which gives the same result as the break-then-return form used
        // elsewhere. Direct callers get 0 for any custom name outside that slice, including the
        // alias of stack_overflow.
        switch (key) {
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
                // "symbol.custom.one_sec" gives 2131821893 and its alias, listed earlier, gives
                // 2131821894. The underscore belongs to the literal, so callers must pass the name
                // exactly as written here.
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
            // Split pair: "symbol.custom.stack_overflow" returns 2131821969 here, the top of this
            // table. Its alias (2131821970) is in getSymbolResIdAlt, so only the chain in
            // getSymbolResId resolves both names. Code that calls one helper directly sees only
            // half of the pair.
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
            // Unknown keys return 0, which sends getSymbolResId on to getSymbolResIdAlt.
            default:
                return 0;
        }
    }

    // Maps a symbol key to its resource id, or 0 when the key is unknown.
    public static int getSymbolResIdAlt(String key) {
        // Holds two alphabetical runs in one unordered switch: custom names from the
        // stack_overflow alias through zoom, and plain names from dehumidifier to faxmachine.fill.
        // Its ids span 2131821970 to 2131822097. A change to this table can affect both custom and
        // non-custom lookups, which no other helper mixes.
        switch (key) {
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
            case "symbol.custom.stack_overflow.alias":
                return 2131821970;
            // Worked pair: "symbol.eurosign" gives 2131822073, and "symbol.eurosign.alias", listed
            // earlier, gives 2131822074.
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
            // The faxmachine names straddle two tables. "symbol.faxmachine" (2131822095), its
            // alias (2131822096) and "symbol.faxmachine.fill" (2131822097) are here, while
            // "symbol.faxmachine.fill.alias" (2131822098) is in getSymbolIconRes. A full lookup of
            // all four names therefore needs two helpers.
            case "symbol.faxmachine.fill":
                return 2131822097;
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
            // A 0 from the default passes control to getSymbolIconRes in the chain.
            default:
                return 0;
        }
    }

    /**
     * Maps figure names, the ferry pair and one faxmachine alias to ids 2131822098 to 2131822225,
     * or returns 0. Each case returns directly on one line, so no label falls through into the
     * next. Called alone, it knows neither "symbol.faxmachine.fill" nor
     * "symbol.figure.softball.alias", which sit in the neighbouring tables.
     */
    public static int getSymbolIconRes(String name) {
        switch (name) {
            case "symbol.figure.disc.sports.alias": return 2131822142;
            case "symbol.figure.arms.open.alias": return 2131822112;
            case "symbol.figure.snowboarding.alias": return 2131822220;
            case "symbol.figure.cross.training": return 2131822135;
            case "symbol.figure.socialdance": return 2131822223;
            case "symbol.figure.sailing": return 2131822211;
            case "symbol.figure.martial.arts.alias": return 2131822180;
            case "symbol.figure.skiing.downhill.alias": return 2131822218;
            case "symbol.figure.and.child.holdinghands": return 2131822107;
            // "symbol.figure.2.and.child.holdinghands" (2131822101) and
            // "symbol.figure.and.child.holdinghands" (2131822107) differ only in the "2" segment,
            // yet they are unrelated keys with their own aliases, at 2131822102 and 2131822108.
            case "symbol.figure.2.and.child.holdinghands": return 2131822101;
            case "symbol.figure.bowling.alias": return 2131822124;
            case "symbol.figure.pickleball": return 2131822189;
            case "symbol.figure.skating": return 2131822213;
            case "symbol.figure.equestrian.sports.alias": return 2131822146;
            case "symbol.figure.cooldown": return 2131822129;
            case "symbol.figure.australian.football.alias": return 2131822114;
            // Worked pair: "symbol.ferry.fill.alias" gives 2131822100 and "symbol.ferry.fill",
            // listed further down, gives 2131822099.
            case "symbol.ferry.fill.alias": return 2131822100;
            case "symbol.figure.basketball.alias": return 2131822122;
            case "symbol.figure.outdoor.cycle": return 2131822187;
            case "symbol.figure.open.water.swim": return 2131822185;
            case "symbol.figure.indoor.cycle.alias": return 2131822172;
            case "symbol.figure.fall": return 2131822147;
            case "symbol.figure.golf": return 2131822155;
            case "symbol.figure.play": return 2131822193;
            case "symbol.figure.roll": return 2131822199;
            case "symbol.figure.kickboxing.alias": return 2131822176;
            case "symbol.figure.rugby.alias": return 2131822208;
            case "symbol.figure.2.arms.open.alias": return 2131822104;
            case "symbol.figure.racquetball.alias": return 2131822198;
            case "symbol.figure.jumprope": return 2131822173;
            case "symbol.figure.2.arms.open": return 2131822103;
            case "symbol.figure.hiking.alias": return 2131822166;
            case "symbol.figure.jumprope.alias": return 2131822174;
            case "symbol.figure.golf.alias": return 2131822156;
            case "symbol.figure.barre": return 2131822117;
            case "symbol.figure.dance": return 2131822139;
            case "symbol.figure.rower": return 2131822205;
            case "symbol.figure.rugby": return 2131822207;
            case "symbol.figure.and.child.holdinghands.alias": return 2131822108;
            case "symbol.figure.hand.cycling": return 2131822159;
            case "symbol.figure.badminton": return 2131822115;
            case "symbol.figure.american.football": return 2131822105;
            case "symbol.figure.handball": return 2131822161;
            case "symbol.figure.run.alias": return 2131822210;
            case "symbol.figure.pilates.alias": return 2131822192;
            case "symbol.figure.hunting.alias": return 2131822170;
            case "symbol.figure.pool.swim": return 2131822195;
            case "symbol.figure.skiing.crosscountry": return 2131822215;
            case "symbol.figure.kickboxing": return 2131822175;
            case "symbol.figure.dance.alias": return 2131822140;
            case "symbol.figure.hockey.alias": return 2131822168;
            case "symbol.figure.curling.alias": return 2131822138;
            case "symbol.figure.highintensity.intervaltraining": return 2131822163;
            case "symbol.figure.handball.alias": return 2131822162;
            case "symbol.figure.core.training": return 2131822131;
            case "symbol.figure.elliptical.alias": return 2131822144;
            case "symbol.figure.run": return 2131822209;
            case "symbol.figure.sailing.alias": return 2131822212;
            // Related figure names are separate literals. "symbol.figure.roll" gives 2131822199,
            // "symbol.figure.roll.runningpace" gives 2131822201 and "symbol.figure.rolling" gives
            // 2131822203. One name being a prefix of another has no effect on which case matches.
            case "symbol.figure.roll.runningpace": return 2131822201;
            case "symbol.figure.gymnastics.alias": return 2131822158;
            case "symbol.figure.fall.alias": return 2131822148;
            case "symbol.figure.fencing": return 2131822149;
            case "symbol.figure.cross.training.alias": return 2131822136;
            case "symbol.figure.gymnastics": return 2131822157;
            case "symbol.figure.racquetball": return 2131822197;
            case "symbol.figure.flexibility.alias": return 2131822154;
            case "symbol.figure.fishing": return 2131822151;
            case "symbol.figure.flexibility": return 2131822153;
            case "symbol.figure.arms.open": return 2131822111;
            case "symbol.figure.archery": return 2131822109;
            case "symbol.figure.climbing": return 2131822127;
            case "symbol.figure.hand.cycling.alias": return 2131822160;
            case "symbol.figure.core.training.alias": return 2131822132;
            case "symbol.figure.equestrian.sports": return 2131822145;
            case "symbol.figure.pilates": return 2131822191;
            case "symbol.figure.fishing.alias": return 2131822152;
            case "symbol.figure.snowboarding": return 2131822219;
            case "symbol.figure.rower.alias": return 2131822206;
            case "symbol.figure.cooldown.alias": return 2131822130;
            case "symbol.figure.badminton.alias": return 2131822116;
            case "symbol.figure.play.alias": return 2131822194;
            case "symbol.figure.highintensity.intervaltraining.alias": return 2131822164;
            case "symbol.figure.barre.alias": return 2131822118;
            case "symbol.figure.socialdance.alias": return 2131822224;
            case "symbol.figure.soccer.alias": return 2131822222;
            case "symbol.figure.boxing": return 2131822125;
            case "symbol.figure.pool.swim.alias": return 2131822196;
            // Highest id in this table, 2131822225, for "symbol.figure.softball". Its alias,
            // 2131822226, is the lowest value of findSymbolIconId, so the pair resolves only
            // through the full chain.
            case "symbol.figure.softball": return 2131822225;
            case "symbol.figure.roll.runningpace.alias": return 2131822202;
            case "symbol.figure.cricket.alias": return 2131822134;
            case "symbol.figure.basketball": return 2131822121;
            case "symbol.figure.hiking": return 2131822165;
            case "symbol.figure.hockey": return 2131822167;
            // Sorts with the faxmachine names in getSymbolResIdAlt but resolves here, to
            // 2131822098, the lowest id of this table.
            case "symbol.faxmachine.fill.alias": return 2131822098;
            case "symbol.figure.rolling.alias": return 2131822204;
            case "symbol.figure.indoor.cycle": return 2131822171;
            case "symbol.figure.skiing.crosscountry.alias": return 2131822216;
            case "symbol.figure.elliptical": return 2131822143;
            case "symbol.figure.mind.and.body": return 2131822181;
            case "symbol.figure.bowling": return 2131822123;
            case "symbol.figure.climbing.alias": return 2131822128;
            case "symbol.figure.skating.alias": return 2131822214;
            case "symbol.figure.soccer": return 2131822221;
            case "symbol.figure.pickleball.alias": return 2131822190;
            case "symbol.figure.american.football.alias": return 2131822106;
            case "symbol.figure.outdoor.cycle.alias": return 2131822188;
            case "symbol.figure.fencing.alias": return 2131822150;
            case "symbol.figure.mind.and.body.alias": return 2131822182;
            case "symbol.figure.baseball.alias": return 2131822120;
            case "symbol.figure.skiing.downhill": return 2131822217;
            case "symbol.figure.australian.football": return 2131822113;
            case "symbol.figure.lacrosse": return 2131822177;
            case "symbol.figure.archery.alias": return 2131822110;
            case "symbol.figure.baseball": return 2131822119;
            case "symbol.figure.cricket": return 2131822133;
            case "symbol.figure.lacrosse.alias": return 2131822178;
            case "symbol.figure.open.water.swim.alias": return 2131822186;
            case "symbol.figure.curling": return 2131822137;
            case "symbol.figure.martial.arts": return 2131822179;
            case "symbol.figure.mixed.cardio.alias": return 2131822184;
            case "symbol.figure.disc.sports": return 2131822141;
            case "symbol.figure.hunting": return 2131822169;
            case "symbol.figure.boxing.alias": return 2131822126;
            case "symbol.ferry.fill": return 2131822099;
            case "symbol.figure.rolling": return 2131822203;
            case "symbol.figure.roll.alias": return 2131822200;
            case "symbol.figure.2.and.child.holdinghands.alias": return 2131822102;
            case "symbol.figure.mixed.cardio": return 2131822183;
            // Unmatched names return 0, and the chain moves on to findSymbolIconId.
            default: return 0;
        }
    }

	/**
	 * Resolves a symbol name to its resource id,
	 * or 0 if the name is unknown
	 */
	public static int findSymbolIconId(String symbol) {
		// Unordered switch over names from the figure softball alias through
		// "symbol.icloud.and.arrow.up.fill", with ids 2131822226 to 2131822353. Every miss leaves
		// through the default and the single return of 0 after the switch, so all misses exit at
		// the same point.
		switch (symbol) {
			case "symbol.headphones":
				return 2131822335;
			case "symbol.figure.walk.departure":
				return 2131822257;
			case "symbol.hourglass":
				return 2131822347;
			case "symbol.humidifier.and.droplets.fill.alias":
				return 2131822352;
			case "symbol.gearshape.2.fill.alias":
				return 2131822303;
			case "symbol.figure.strengthtraining.traditional.alias":
				return 2131822240;
			case "symbol.fish.fill.alias":
				return 2131822276;
			case "symbol.figure.table.tennis":
				return 2131822243;
			case "symbol.fork.knife.alias":
				return 2131822293;
			// Other half of a split pair: "symbol.figure.softball.alias" is 2131822226 here, while
			// its base is 2131822225 in getSymbolIconRes.
			case "symbol.figure.softball.alias":
				return 2131822226;
			case "symbol.figure.volleyball":
				return 2131822251;
			case "symbol.flag.checkered":
				return 2131822277;
			case "symbol.globe.europe.africa.fill":
				return 2131822317;
			case "symbol.flipphone":
				return 2131822286;
			case "symbol.figure.strengthtraining.functional.alias":
				return 2131822238;
			case "symbol.guitars":
				return 2131822321;
			case "symbol.figure.walk":
				return 2131822253;
			case "symbol.figure.wave":
				return 2131822265;
			case "symbol.figure.yoga":
				return 2131822269;
			case "symbol.fossil.shell.fill.alias":
				return 2131822295;
			case "symbol.figure.walk.departure.alias":
				return 2131822258;
			case "symbol.figure.surfing":
				return 2131822241;
			case "symbol.hand.raised.fill":
				return 2131822327;
			case "symbol.figure.water.fitness.alias":
				return 2131822262;
			case "symbol.gamecontroller.fill":
				return 2131822300;
			case "symbol.figure.stair.stepper.alias":
				return 2131822230;
			case "symbol.figure.stand":
				return 2131822233;
			case "symbol.figure.wave.alias":
				return 2131822266;
			case "symbol.gearshape.2.fill":
				return 2131822302;
			case "symbol.figure.water.fitness":
				return 2131822261;
			case "symbol.figure.walk.motion.alias":
				return 2131822260;
			case "symbol.figure.wrestling.alias":
				return 2131822268;
			case "symbol.globe.central.south.asia.fill.alias":
				return 2131822314;
			case "symbol.folder.fill":
				return 2131822288;
			case "symbol.frying.pan.fill.alias":
				return 2131822297;
			case "symbol.figure.step.training":
				return 2131822235;
			case "symbol.figure.yoga.alias":
				return 2131822270;
			case "symbol.hifispeaker.fill.alias":
				return 2131822344;
			case "symbol.football.fill.alias":
				return 2131822291;
			case "symbol.heater.vertical.fill.alias":
				return 2131822342;
			case "symbol.hammer.fill":
				return 2131822325;
			case "symbol.figure.squash.alias":
				return 2131822228;
			case "symbol.flame.fill.alias":
				return 2131822282;
			case "symbol.folder.fill.alias":
				return 2131822289;
			case "symbol.figure.table.tennis.alias":
				return 2131822244;
			case "symbol.fuelpump.fill.alias":
				return 2131822299;
			case "symbol.figure.volleyball.alias":
				return 2131822252;
			case "symbol.hand.thumbsdown.fill":
				return 2131822329;
			case "symbol.figure.track.and.field":
				return 2131822249;
			case "symbol.figure.walk.arrival":
				return 2131822255;
			case "symbol.guitars.alias":
				return 2131822322;
			case "symbol.globe.desk.fill.alias":
				return 2131822316;
			case "symbol.giftcard.fill.alias":
				return 2131822307;
			case "symbol.house.fill.alias":
				return 2131822350;
			case "symbol.football.fill":
				return 2131822290;
			case "symbol.figure.walk.alias":
				return 2131822254;
			case "symbol.headphones.alias":
				return 2131822336;
			case "symbol.frying.pan.fill":
				return 2131822296;
			case "symbol.flag.fill":
				return 2131822279;
			case "symbol.figure.tennis.alias":
				return 2131822248;
			case "symbol.gamecontroller.fill.alias":
				return 2131822301;
			case "symbol.figure.surfing.alias":
				return 2131822242;
			case "symbol.figure.walk.motion":
				return 2131822259;
			case "symbol.graduationcap.fill.alias":
				return 2131822320;
			case "symbol.figure.stairs.alias":
				return 2131822232;
			case "symbol.globe.alias":
				return 2131822309;
			case "symbol.humidifier.and.droplets.fill":
				return 2131822351;
			case "symbol.figure.taichi.alias":
				return 2131822246;
			case "symbol.graduationcap.fill":
				return 2131822319;
			case "symbol.film.fill":
				return 2131822271;
			case "symbol.fleuron.fill":
				return 2131822285;
			case "symbol.figure.wrestling":
				return 2131822267;
			case "symbol.highlighter.alias":
				return 2131822346;
			case "symbol.hifispeaker.fill":
				return 2131822343;
			case "symbol.fuelpump.fill":
				return 2131822298;
			case "symbol.flashlight.on.fill":
				return 2131822283;
			case "symbol.figure.stair.stepper":
				return 2131822229;
			case "symbol.globe.americas.fill.alias":
				return 2131822310;
			case "symbol.globe.asia.australia.fill.alias":
				return 2131822312;
			case "symbol.hare.fill":
				return 2131822333;
			case "symbol.heater.vertical.fill":
				return 2131822341;
			case "symbol.fireplace.fill":
				return 2131822273;
			case "symbol.figure.waterpolo":
				return 2131822263;
			case "symbol.hearingdevice.ear.fill":
				return 2131822337;
			case "symbol.figure.squash":
				return 2131822227;
			case "symbol.figure.stairs":
				return 2131822231;
			case "symbol.figure.taichi":
				return 2131822245;
			case "symbol.figure.tennis":
				return 2131822247;
			case "symbol.flashlight.on.fill.alias":
				return 2131822284;
			case "symbol.giftcard.fill":
				return 2131822306;
			case "symbol.gift.fill.alias":
				return 2131822305;
			case "symbol.hare.fill.alias":
				return 2131822334;
			case "symbol.film.fill.alias":
				return 2131822272;
			case "symbol.hand.raised.fill.alias":
				return 2131822328;
			case "symbol.figure.strengthtraining.traditional":
				return 2131822239;
			case "symbol.hand.thumbsup.fill.alias":
				return 2131822332;
			case "symbol.flag.checkered.alias":
				return 2131822278;
			case "symbol.gyroscope.alias":
				return 2131822324;
			case "symbol.heart.fill.alias":
				return 2131822340;
			// Plain "symbol.globe" (2131822308) and regional names such as
			// "symbol.globe.europe.africa.fill" (2131822317) are unrelated keys. Each needs its
			// own case and its own alias case.
			case "symbol.globe":
				return 2131822308;
			case "symbol.figure.walk.arrival.alias":
				return 2131822256;
			case "symbol.hearingdevice.ear.fill.alias":
				return 2131822338;
			case "symbol.hourglass.alias":
				return 2131822348;
			case "symbol.figure.step.training.alias":
				return 2131822236;
			case "symbol.fork.knife":
				return 2131822292;
			case "symbol.flipphone.alias":
				return 2131822287;
			case "symbol.figure.waterpolo.alias":
				return 2131822264;
			case "symbol.globe.desk.fill":
				return 2131822315;
			case "symbol.hand.thumbsup.fill":
				return 2131822331;
			case "symbol.globe.central.south.asia.fill":
				return 2131822313;
			// Top of this table's range, 2131822353. "symbol.icloud.and.arrow.up.fill.alias"
			// (2131822354) continues in findSymbolIconIdExtra, so a direct call here returns 0 for
			// the alias.
			case "symbol.icloud.and.arrow.up.fill":
				return 2131822353;
			case "symbol.fireplace.fill.alias":
				return 2131822274;
			case "symbol.highlighter":
				return 2131822345;
			case "symbol.figure.track.and.field.alias":
				return 2131822250;
			case "symbol.figure.stand.alias":
				return 2131822234;
			case "symbol.globe.europe.africa.fill.alias":
				return 2131822318;
			case "symbol.gyroscope":
				return 2131822323;
			case "symbol.heart.fill":
				return 2131822339;
			case "symbol.hand.thumbsdown.fill.alias":
				return 2131822330;
			case "symbol.globe.asia.australia.fill":
				return 2131822311;
			case "symbol.gift.fill":
				return 2131822304;
			case "symbol.flame.fill":
				return 2131822281;
			case "symbol.house.fill":
				return 2131822349;
			case "symbol.hammer.fill.alias":
				return 2131822326;
			case "symbol.flag.fill.alias":
				return 2131822280;
			case "symbol.fish.fill":
				return 2131822275;
			case "symbol.figure.strengthtraining.functional":
				return 2131822237;
			case "symbol.fossil.shell.fill":
				return 2131822294;
			default:
				break;
		}
		// Returning 0 sends getSymbolResId on to findSymbolIconIdExtra.
		return 0;
	}

	/** Resolves a symbol name to its resource id, or 0 if the name is unknown */
	public static int findSymbolIconIdExtra(String symbol) {
		// Unordered switch over names from the icloud alias to "symbol.pianokeys.alias", with ids
		// 2131822354 to 2131822481. As with the other helpers, a direct call resolves only this
		// slice, and every miss ends at the single return of 0 after the switch.
		switch (symbol) {
			case "symbol.lungs.fill":
				return 2131822394;
			case "symbol.paintbrush.fill":
				return 2131822446;
			// Top of this table: "symbol.pianokeys.alias" is 2131822481, and "symbol.pianokeys" is
			// 2131822480 a few cases below. The next id, 2131822482, starts symbolToResIdS.
			case "symbol.pianokeys.alias":
				return 2131822481;
			case "symbol.nose.fill":
				return 2131822436;
			case "symbol.map.fill.alias":
				return 2131822401;
			case "symbol.moon.haze.fill":
				return 2131822422;
			// "symbol.oar.2.crossed" gives 2131822440 and its alias 2131822441. The "2" segment is
			// part of the key and is not parsed as a number.
			case "symbol.oar.2.crossed":
				return 2131822440;
			case "symbol.pencil.and.ruler.fill.alias":
				return 2131822467;
			case "symbol.phone.fill":
				return 2131822476;
			case "symbol.phone.fill.alias":
				return 2131822477;
			case "symbol.pencil.and.outline":
				return 2131822464;
			case "symbol.opticaldisc.fill.alias":
				return 2131822443;
			case "symbol.mic.fill.alias":
				return 2131822413;
			case "symbol.megaphone.fill":
				return 2131822406;
			case "symbol.leaf.fill":
				return 2131822371;
			case "symbol.pianokeys":
				return 2131822480;
			case "symbol.lamp.desk.fill":
				return 2131822365;
			case "symbol.magazine.fill.alias":
				return 2131822397;
			case "symbol.lungs.fill.alias":
				return 2131822395;
			case "symbol.nose.fill.alias":
				return 2131822437;
			case "symbol.metronome.fill.alias":
				return 2131822411;
			case "symbol.pawprint.fill":
				return 2131822458;
			case "symbol.lamp.desk.fill.alias":
				return 2131822366;
			case "symbol.paintpalette.fill":
				return 2131822450;
			case "symbol.person.fill":
				return 2131822472;
			case "symbol.location.fill":
				return 2131822382;
			case "symbol.ladybug.fill.alias":
				return 2131822362;
			case "symbol.moon.zzz.fill":
				return 2131822424;
			case "symbol.keyboard.alias":
				return 2131822360;
			case "symbol.person.fill.alias":
				return 2131822473;
			case "symbol.magazine.fill":
				return 2131822396;
			case "symbol.key.fill.alias":
				return 2131822358;
			case "symbol.pencil.alias":
				return 2131822463;
			case "symbol.person.2.fill.alias":
				return 2131822469;
			case "symbol.music.note":
				return 2131822430;
			case "symbol.medical.thermometer.fill.alias":
				return 2131822405;
			case "symbol.party.popper.fill.alias":
				return 2131822457;
			case "symbol.moon.fill.alias":
				return 2131822421;
			case "symbol.mustache.fill.alias":
				return 2131822433;
			case "symbol.person.3.fill.alias":
				return 2131822471;
			case "symbol.person.text.rectangle.fill":
				return 2131822474;
			case "symbol.lightbulb.fill":
				return 2131822376;
			case "symbol.medal.fill":
				return 2131822402;
			case "symbol.logo.xbox.alias":
				return 2131822391;
			case "symbol.photo.fill":
				return 2131822478;
			case "symbol.peacesign":
				return 2131822460;
			case "symbol.ladybug.fill":
				return 2131822361;
			case "symbol.map.fill":
				return 2131822400;
			case "symbol.link":
				return 2131822378;
			case "symbol.pawprint.fill.alias":
				return 2131822459;
			case "symbol.microbe.fill":
				return 2131822414;
			case "symbol.pencil.and.ruler.fill":
				return 2131822466;
			case "symbol.link.alias":
				return 2131822379;
			case "symbol.moon.haze.fill.alias":
				return 2131822423;
			// Other half of the icloud split: the alias is 2131822354 here, one above the base's
			// 2131822353 in findSymbolIconId.
			case "symbol.icloud.and.arrow.up.fill.alias":
				return 2131822354;
			case "symbol.logo.xbox":
				return 2131822390;
			case "symbol.loupe.alias":
				return 2131822393;
			case "symbol.ivfluid.bag.fill.alias":
				return 2131822356;
			case "symbol.lamp.ceiling.inverse.alias":
				return 2131822364;
			case "symbol.lifepreserver.alias":
				return 2131822375;
			case "symbol.key.fill":
				return 2131822357;
			case "symbol.megaphone.fill.alias":
				return 2131822407;
			case "symbol.keyboard":
				return 2131822359;
			case "symbol.newspaper.fill":
				return 2131822434;
			case "symbol.minus.circle.fill.alias":
				return 2131822419;
			case "symbol.level.fill":
				return 2131822373;
			case "symbol.oar.2.crossed.alias":
				return 2131822441;
			case "symbol.menucard.fill.alias":
				return 2131822409;
			case "symbol.number":
				return 2131822438;
			case "symbol.lizard.fill":
				return 2131822380;
			case "symbol.pencil":
				return 2131822462;
			case "symbol.lock.fill":
				return 2131822384;
			case "symbol.number.alias":
				return 2131822439;
			case "symbol.minus.circle.fill":
				return 2131822418;
			case "symbol.oven.fill":
				return 2131822444;
			case "symbol.party.popper.fill":
				return 2131822456;
			case "symbol.paintbrush.pointed.fill":
				return 2131822448;
			case "symbol.magnifyingglass":
				return 2131822398;
			case "symbol.moon.fill":
				return 2131822420;
			case "symbol.paintbrush.pointed.fill.alias":
				return 2131822449;
			case "symbol.medical.thermometer.fill":
				return 2131822404;
			case "symbol.metronome.fill":
				return 2131822410;
			case "symbol.lock.fill.alias":
				return 2131822385;
			case "symbol.music.note.alias":
				return 2131822431;
			case "symbol.paperplane.fill.alias":
				return 2131822455;
			case "symbol.paperclip.alias":
				return 2131822453;
			case "symbol.opticaldisc.fill":
				return 2131822442;
			case "symbol.medal.fill.alias":
				return 2131822403;
			case "symbol.ivfluid.bag.fill":
				return 2131822355;
			case "symbol.lightbulb.fill.alias":
				return 2131822377;
			case "symbol.logo.playstation.alias":
				return 2131822389;
			case "symbol.lock.open.fill.alias":
				return 2131822387;
			case "symbol.paintbrush.fill.alias":
				return 2131822447;
			case "symbol.menucard.fill":
				return 2131822408;
			case "symbol.newspaper.fill.alias":
				return 2131822435;
			case "symbol.loupe":
				return 2131822392;
			case "symbol.lamp.table.fill.alias":
				return 2131822370;
			case "symbol.magnifyingglass.alias":
				return 2131822399;
			case "symbol.microwave":
				return 2131822416;
			case "symbol.mustache.fill":
				return 2131822432;
			case "symbol.paperplane.fill":
				return 2131822454;
			case "symbol.music.mic.alias":
				return 2131822429;
			case "symbol.lamp.floor.fill":
				return 2131822367;
			case "symbol.person.2.fill":
				return 2131822468;
			case "symbol.lamp.table.fill":
				return 2131822369;
			case "symbol.person.3.fill":
				return 2131822470;
			case "symbol.mouth.fill.alias":
				return 2131822427;
			case "symbol.leaf.fill.alias":
				return 2131822372;
			case "symbol.logo.playstation":
				return 2131822388;
			case "symbol.oven.fill.alias":
				return 2131822445;
			case "symbol.person.text.rectangle.fill.alias":
				return 2131822475;
			case "symbol.location.fill.alias":
				return 2131822383;
			case "symbol.microbe.fill.alias":
				return 2131822415;
			case "symbol.paperclip":
				return 2131822452;
			case "symbol.lock.open.fill":
				return 2131822386;
			case "symbol.lifepreserver":
				return 2131822374;
			case "symbol.music.mic":
				return 2131822428;
			case "symbol.lizard.fill.alias":
				return 2131822381;
			case "symbol.mouth.fill":
				return 2131822426;
			case "symbol.pencil.and.outline.alias":
				return 2131822465;
			case "symbol.photo.fill.alias":
				return 2131822479;
			case "symbol.peacesign.alias":
				return 2131822461;
			case "symbol.moon.zzz.fill.alias":
				return 2131822425;
			case "symbol.microwave.alias":
				return 2131822417;
			case "symbol.lamp.ceiling.inverse":
				return 2131822363;
			case "symbol.lamp.floor.fill.alias":
				return 2131822368;
			case "symbol.mic.fill":
				return 2131822412;
			case "symbol.paintpalette.fill.alias":
				return 2131822451;
			default:
				break;
		}
		// A 0 here lets symbolToResIdS try next.
		return 0;
	}

    /**
     * Maps names from "symbol.pill.fill" to "symbol.target.alias" to ids 2131822482 to 2131822609,
     * or returns 0. The cases return on one line each, so none falls through into the next, and
     * their order is irrelevant.
     */
    public static int symbolToResIdS(String symbolName) {
        switch (symbolName) {
            // Worked pair: "symbol.suit.spade.fill" gives 2131822582 and its alias, a few cases
            // down, gives 2131822583. The club, diamond and spade names with their aliases run
            // from 2131822578 to 2131822583.
            case "symbol.suit.spade.fill": return 2131822582;
            case "symbol.puzzlepiece.fill.alias": return 2131822501;
            case "symbol.studentdesk.alias": return 2131822577;
            case "symbol.pin.fill.alias": return 2131822487;
            case "symbol.simcard.fill": return 2131822546;
            case "symbol.signature": return 2131822542;
            case "symbol.popcorn.fill": return 2131822492;
            case "symbol.refrigerator.fill": return 2131822512;
            case "symbol.pills.fill": return 2131822484;
            case "symbol.sink.fill.alias": return 2131822549;
            case "symbol.shower.fill.alias": return 2131822541;
            case "symbol.suit.spade.fill.alias": return 2131822583;
            case "symbol.tablecells": return 2131822602;
            case "symbol.sunrise.fill": return 2131822592;
            case "symbol.stethoscope.alias": return 2131822571;
            case "symbol.power.alias": return 2131822495;
            case "symbol.quote.opening.alias": return 2131822507;
            case "symbol.suit.club.fill.alias": return 2131822579;
            case "symbol.suitcase.fill.alias": return 2131822587;
            case "symbol.scanner.fill": return 2131822524;
            case "symbol.tag.fill": return 2131822604;
            case "symbol.play.rectangle.fill": return 2131822488;
            case "symbol.sofa.fill": return 2131822556;
            case "symbol.roman.shade.closed.alias": return 2131822517;
            case "symbol.suitcase.fill": return 2131822586;
            case "symbol.speedometer.alias": return 2131822559;
            case "symbol.safari.fill.alias": return 2131822521;
            case "symbol.pill.fill.alias": return 2131822483;
            case "symbol.target.alias": return 2131822609;
            case "symbol.shield.fill": return 2131822534;
            case "symbol.scissors": return 2131822526;
            case "symbol.shield.fill.alias": return 2131822535;
            case "symbol.refrigerator.fill.alias": return 2131822513;
            case "symbol.pin.fill": return 2131822486;
            case "symbol.roller.shade.closed": return 2131822514;
            case "symbol.scooter.alias": return 2131822529;
            case "symbol.powerplug.fill.alias": return 2131822497;
            case "symbol.radio.fill.alias": return 2131822509;
            case "symbol.star.fill": return 2131822566;
            case "symbol.spigot.fill.alias": return 2131822561;
            case "symbol.pills.fill.alias": return 2131822485;
            case "symbol.roman.shade.closed": return 2131822516;
            case "symbol.pill.fill": return 2131822482;
            case "symbol.sun.haze.fill.alias": return 2131822589;
            case "symbol.staroflife.fill": return 2131822568;
            case "symbol.plus.circle.fill": return 2131822490;
            case "symbol.stove.fill.alias": return 2131822575;
            case "symbol.syringe.fill.alias": return 2131822599;
            case "symbol.takeoutbag.and.cup.and.straw.fill.alias": return 2131822607;
            case "symbol.spigot.fill": return 2131822560;
            case "symbol.sprinkler.and.droplets.fill": return 2131822564;
            case "symbol.soccerball.alias": return 2131822555;
            case "symbol.shippingbox.fill": return 2131822536;
            case "symbol.recordingtape": return 2131822510;
            case "symbol.popcorn.fill.alias": return 2131822493;
            case "symbol.sailboat.fill": return 2131822522;
            case "symbol.sailboat.fill.alias": return 2131822523;
            case "symbol.sprinkler.and.droplets.fill.alias": return 2131822565;
            case "symbol.safari.fill": return 2131822520;
            case "symbol.signpost.right.fill": return 2131822544;
            // "symbol.suitcase.cart.fill" (2131822584) and "symbol.suitcase.fill" (2131822586) are
            // separate keys, each with its own alias. Neither is found by searching for the
            // shorter name.
            case "symbol.suitcase.cart.fill": return 2131822584;
            case "symbol.radio.fill": return 2131822508;
            case "symbol.sink.fill": return 2131822548;
            case "symbol.ruler.fill": return 2131822518;
            case "symbol.swatchpalette.fill": return 2131822596;
            case "symbol.shippingbox.fill.alias": return 2131822537;
            case "symbol.printer.fill.alias": return 2131822499;
            case "symbol.sunrise.fill.alias": return 2131822593;
            case "symbol.stove.fill": return 2131822574;
            case "symbol.smiley.fill": return 2131822550;
            case "symbol.play.rectangle.fill.alias": return 2131822489;
            case "symbol.sdcard.fill": return 2131822532;
            case "symbol.quote.opening": return 2131822506;
            case "symbol.scooter": return 2131822528;
            case "symbol.questionmark": return 2131822504;
            case "symbol.simcard.fill.alias": return 2131822547;
            case "symbol.questionmark.alias": return 2131822505;
            case "symbol.qrcode": return 2131822502;
            case "symbol.target": return 2131822608;
            case "symbol.snowflake.alias": return 2131822553;
            case "symbol.syringe.fill": return 2131822598;
            case "symbol.signature.alias": return 2131822543;
            case "symbol.powerplug.fill": return 2131822496;
            case "symbol.sofa.fill.alias": return 2131822557;
            case "symbol.shower.fill": return 2131822540;
            case "symbol.sun.haze.fill": return 2131822588;
            case "symbol.sdcard.fill.alias": return 2131822533;
            case "symbol.screwdriver.fill": return 2131822530;
            case "symbol.stethoscope": return 2131822570;
            case "symbol.sportscourt.fill.alias": return 2131822563;
            case "symbol.recordingtape.alias": return 2131822511;
            case "symbol.stopwatch.fill": return 2131822572;
            case "symbol.shoeprints.fill": return 2131822538;
            case "symbol.suit.club.fill": return 2131822578;
            case "symbol.screwdriver.fill.alias": return 2131822531;
            case "symbol.scanner.fill.alias": return 2131822525;
            case "symbol.ruler.fill.alias": return 2131822519;
            case "symbol.sunset.fill.alias": return 2131822595;
            case "symbol.roller.shade.closed.alias": return 2131822515;
            case "symbol.sportscourt.fill": return 2131822562;
            case "symbol.power": return 2131822494;
            case "symbol.plus.circle.fill.alias": return 2131822491;
            case "symbol.sun.max.fill": return 2131822590;
            case "symbol.stopwatch.fill.alias": return 2131822573;
            case "symbol.snowflake": return 2131822552;
            case "symbol.staroflife.fill.alias": return 2131822569;
            case "symbol.signpost.right.fill.alias": return 2131822545;
            case "symbol.qrcode.alias": return 2131822503;
            case "symbol.soccerball": return 2131822554;
            case "symbol.tablecells.alias": return 2131822603;
            case "symbol.studentdesk": return 2131822576;
            case "symbol.scissors.alias": return 2131822527;
            case "symbol.takeoutbag.and.cup.and.straw.fill": return 2131822606;
            case "symbol.table.furniture.fill": return 2131822600;
            case "symbol.sunset.fill": return 2131822594;
            case "symbol.swatchpalette.fill.alias": return 2131822597;
            case "symbol.printer.fill": return 2131822498;
            case "symbol.puzzlepiece.fill": return 2131822500;
            case "symbol.star.fill.alias": return 2131822567;
            case "symbol.smiley.fill.alias": return 2131822551;
            case "symbol.tag.fill.alias": return 2131822605;
            case "symbol.suitcase.cart.fill.alias": return 2131822585;
            case "symbol.shoeprints.fill.alias": return 2131822539;
            case "symbol.suit.diamond.fill.alias": return 2131822581;
            case "symbol.table.furniture.fill.alias": return 2131822601;
            case "symbol.sun.max.fill.alias": return 2131822591;
            case "symbol.speedometer": return 2131822558;
            case "symbol.suit.diamond.fill": return 2131822580;
            // Unknown names return 0, leaving symbolToResIdT as the last chance.
            default: return 0;
        }
    }

    /**
     * Last table in the chain, mapping names from "symbol.teddybear.fill" to "symbol.zzz.alias" to
     * ids 2131822610 to 2131822683. When it returns 0, getSymbolResId also returns 0, since
     * nothing is tried after it.
     */
    public static int symbolToResIdT(String symbolName) {
        switch (symbolName) {
            case "symbol.tray.full.fill.alias": return 2131822641;
            case "symbol.wallet.pass.fill": return 2131822656;
            case "symbol.x.squareroot.alias": return 2131822679;
            case "symbol.tuningfork": return 2131822646;
            case "symbol.trash.fill": return 2131822638;
            case "symbol.tram.fill": return 2131822634;
            case "symbol.thermometer": return 2131822624;
            case "symbol.trophy.fill.alias": return 2131822643;
            case "symbol.tray.full.fill": return 2131822640;
            case "symbol.xmark.octagon.fill.alias": return 2131822681;
            case "symbol.video.fill": return 2131822652;
            case "symbol.testtube.2": return 2131822618;
            case "symbol.testtube.2.alias": return 2131822619;
            case "symbol.water.waves": return 2131822662;
            case "symbol.videoprojector.fill": return 2131822654;
            case "symbol.tent.fill.alias": return 2131822615;
            case "symbol.wallet.pass.fill.alias": return 2131822657;
            case "symbol.window.casement.alias": return 2131822673;
            case "symbol.videoprojector.fill.alias": return 2131822655;
            case "symbol.wifi.alias": return 2131822667;
            case "symbol.wand.and.stars": return 2131822658;
            case "symbol.terminal.fill": return 2131822616;
            case "symbol.thermometer.alias": return 2131822625;
            case "symbol.tram.fill.alias": return 2131822635;
            case "symbol.wineglass.fill": return 2131822674;
            case "symbol.text.badge.checkmark.alias": return 2131822621;
            case "symbol.text.badge.checkmark": return 2131822620;
            case "symbol.teddybear.fill": return 2131822610;
            case "symbol.washer.fill.alias": return 2131822661;
            case "symbol.terminal.fill.alias": return 2131822617;
            case "symbol.ticket.fill": return 2131822626;
            case "symbol.tortoise.fill": return 2131822632;
            case "symbol.theatermasks.fill.alias": return 2131822623;
            // "symbol.wifi" gives 2131822666 and "symbol.wifi.router.fill" gives 2131822668, each
            // with its alias one above. The longer name is a distinct key, not a refinement of the
            // shorter one.
            case "symbol.wifi": return 2131822666;
            case "symbol.wind": return 2131822670;
            case "symbol.umbrella.fill.alias": return 2131822651;
            case "symbol.x.squareroot": return 2131822678;
            case "symbol.tennis.racket": return 2131822612;
            case "symbol.tortoise.fill.alias": return 2131822633;
            case "symbol.tshirt.fill.alias": return 2131822645;
            case "symbol.wind.alias": return 2131822671;
            case "symbol.trash.fill.alias": return 2131822639;
            case "symbol.tent.fill": return 2131822614;
            case "symbol.zzz.alias": return 2131822683;
            case "symbol.washer.fill": return 2131822660;
            // Highest pair in the class: "symbol.zzz" is 2131822682 and "symbol.zzz.alias" is
            // 2131822683.
            case "symbol.zzz": return 2131822682;
            case "symbol.ticket.fill.alias": return 2131822627;
            case "symbol.wrench.fill.alias": return 2131822677;
            case "symbol.wineglass.fill.alias": return 2131822675;
            case "symbol.wrench.fill": return 2131822676;
            case "symbol.trophy.fill": return 2131822642;
            case "symbol.tv.fill.alias": return 2131822649;
            case "symbol.wifi.router.fill": return 2131822668;
            case "symbol.wifi.router.fill.alias": return 2131822669;
            case "symbol.window.casement": return 2131822672;
            case "symbol.tshirt.fill": return 2131822644;
            case "symbol.xmark.octagon.fill": return 2131822680;
            case "symbol.waveform.path.ecg.rectangle.fill": return 2131822664;
            // Longer names are separate keys. "symbol.tram.fill" is 2131822634, while
            // "symbol.tram.fill.tunnel.alias" here is 2131822637, one above its base 2131822636.
            case "symbol.tram.fill.tunnel.alias": return 2131822637;
            case "symbol.tuningfork.alias": return 2131822647;
            case "symbol.teddybear.fill.alias": return 2131822611;
            case "symbol.theatermasks.fill": return 2131822622;
            case "symbol.timer": return 2131822628;
            case "symbol.tennis.racket.alias": return 2131822613;
            case "symbol.toilet.fill.alias": return 2131822631;
            case "symbol.tv.fill": return 2131822648;
            case "symbol.video.fill.alias": return 2131822653;
            case "symbol.wand.and.stars.alias": return 2131822659;
            case "symbol.waveform.path.ecg.rectangle.fill.alias": return 2131822665;
            case "symbol.timer.alias": return 2131822629;
            case "symbol.water.waves.alias": return 2131822663;
            case "symbol.tram.fill.tunnel": return 2131822636;
            case "symbol.toilet.fill": return 2131822630;
            case "symbol.umbrella.fill": return 2131822650;
            // A 0 from here becomes the final 0 of getSymbolResId.
            default: return 0;
        }
    }

}

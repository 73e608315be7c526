/*
 * Resolves a symbol name string to an integer resource id, and separately offers a helper that
 * skips one XML element during pull parsing. getSymbolResId checks two inline string switches
 * first. It then calls getSymbolResIdBatch1 through getSymbolResIdBatch8 in a fixed order and
 * returns the first non-zero id it meets, or 0 when nothing matches. Zero is therefore the
 * not-found signal passed between the tables and back to the caller. skipElement does not depend
 * on the lookup: it moves an XmlPullParser forward past the current element's subtree and must be
 * called while the parser sits on that element's start tag. Both methods are static and the class
 * keeps no state.
 */
package unnamed;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Maps symbol names to resource ids.
 */
public abstract class SymbolIcons {
  /**
   * Matching is exact and case-sensitive on the whole string, so a name with extra whitespace,
   * different case or an unknown suffix misses every inline table. The .alias spelling of a symbol
   * is its own key with its own id. Nothing strips the suffix to fall back to the base entry, so
   * an alias resolves only if its own case exists. Example: "symbol.airplane.alias" hits the first
   * switch and returns 2131821446. "symbol.camera.fill" misses the first switch, hits the second
   * and returns 2131821571. A null argument makes the first switch throw NullPointerException
   * before any table is consulted.
   */
  public static int getSymbolResId(String symbolName) {
    // Starts at 0 so that a name absent from the first switch leaves the not-found value in place
    // for the check right after it.
    int iconId = 0;
    // First table, with names running alphabetically from symbol.air.conditioner.vertical.fill to
    // symbol.calendar. Each label is unique and ends in break, so the order of cases inside the
    // switch does not affect the result.
    switch (symbolName) {
      // In this table a base name and its .alias variant sit on adjacent ids, base first, for
      // example 2131821441 and 2131821442 here.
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
      // Digits such as the 3 in arrow.3 are part of the literal key, not a parameter, so a name
      // with a different number there does not match this case.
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
      case "symbol.calendar":
        iconId = 2131821567;
        break;
      case "symbol.calendar.alias":
        iconId = 2131821568;
        break;
      // No label matched, so iconId stays 0 and control moves on to the second table.
      default:
        break;
    }
    // Returning here means a name found in the first table never reaches the later tables. If a
    // name were ever listed in two tables, the earlier one would decide its id.
    if (iconId != 0) {
      return iconId;
    }

    // iconId is already 0 when control reaches this point. Resetting it ties the second switch's
    // default case to the not-found value whatever the block above does.
    iconId = 0;
    // Second table, covering symbol.camera.aperture through symbol.custom.brezel. It works like
    // the first: a hit sets a non-zero id and the default leaves 0.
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
      // Ids are not contiguous across the table: the previous entry ends at 2131821590 and this
      // one starts at 2131821608. Never derive an id by adding an offset to a neighbouring entry;
      // copy the exact value for every case.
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
      // The custom.* keys follow the same base-plus-alias pairing, and their underscores are part
      // of the literal key.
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
      case "symbol.custom.brezel":
        iconId = 2131821712;
        break;
      case "symbol.custom.brezel.alias":
        iconId = 2131821713;
        break;
      // Default leaves iconId at 0, so the batch chain below runs.
      default:
        break;
    }
    // A hit in the second table returns before any batch helper is called, so the helpers only
    // ever see names that both inline tables missed.
    if (iconId != 0) {
      return iconId;
    }

    // The remaining symbol tables are tried in turn; the first non-zero id wins.
    iconId = getSymbolResIdBatch1(symbolName);
    // This check treats any non-zero return as a match. A batch helper's 0 is the only value that
    // lets the search go on to the next helper.
    if (iconId != 0) {
      return iconId;
    }
    // The order of the batch calls is the search order. Moving a call changes the result only for
    // a name listed in more than one table, where the earlier call wins.
    iconId = getSymbolResIdBatch2(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    iconId = getSymbolResIdBatch3(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    iconId = getSymbolResIdBatch4(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    iconId = getSymbolResIdBatch5(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    iconId = getSymbolResIdBatch6(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    iconId = getSymbolResIdBatch7(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // Batch 8 is the last table tried, and a miss here falls through to the final return.
    iconId = getSymbolResIdBatch8(symbolName);
    if (iconId != 0) {
      return iconId;
    }
    // Every table missed, so 0 goes back as not found. Callers need to test for 0 before using the
    // result, since 0 is not among the ids listed in the tables here.
    return 0;
  }

  /**
   * Advances the parser past the rest of the current element, including nested elements and text,
   * and returns with the parser on that element's matching end tag. Precondition: the current
   * event is the element's START_TAG. Called anywhere else, it counts from the wrong level and
   * consumes the wrong span. Example on <a><b/>text</a> with the parser at <a>: START b gives
   * depth 2, END b gives 1, the text is ignored, END a gives 0 and the loop ends.
   */
  public static void skipElement(XmlPullParser parser)
      throws IOException, XmlPullParserException {
    // Depth 1 stands for the element whose start tag the parser is already on. The loop ends once
    // that element's end tag has been consumed.
    int depth = 1;
    // Nothing is caught here, so malformed input surfaces as IOException or XmlPullParserException
    // thrown from next() to the caller.
    while (depth > 0) {
      // next() reports an empty-element tag such as <b/> as a START_TAG followed by an END_TAG, so
      // it raises and lowers depth like any other child.
      int type = parser.next();
      // Only tag events change depth; TEXT and the other event types pass through untouched.
      if (type == XmlPullParser.START_TAG) {
        depth++;
      } else if (type == XmlPullParser.END_TAG) {
        // When this brings depth to 0, the END_TAG just read closes the skipped element. The
        // parser is left on it, so the caller's next call to next() moves past the element.
        depth--;
      }
    }
  }
}

/*
 * Gathers static helpers for a timeline screen and its support code: hit tests, text-style
 * defaults, minute arithmetic, timeline rows and markers, unsigned number parsing, UTF-8 decoding,
 * parcel and window plumbing, and a few composable and animation wrappers. The timeline path
 * starts in buildTimelineRows, which groups l28 items into i38 rows using getStartTotalMinutes,
 * getEndTotalMinutes and createInstantConnector. layoutTimelineItems then turns laid-out t18 items
 * into r38 markers through minuteOfDay, buildTickMarks and formatMinutesOfDay, and
 * computeLabelPositions thins those markers into q38 labels. readAllAsString feeds readUtf8String,
 * which hands bytes to decodeUtf8. The object holds only the DEFAULT_RATIO constant; the one
 * shared state touched is the kp8.q map, which getWindowInsetsHolder updates under the kp8.r lock.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.os.Parcelable
import android.view.Window
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Comparator
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import org.joda.time.DateTime

object TimelineUtils {
    @JvmField
    val DEFAULT_RATIO = 0.38f

    /**
     * Tests a point against region with a tiny probe square. The square is wrapped into a fresh pp
     * by nh5.a and combined with region through opp.h with mode 1. A hit is reported when opp.a is
     * not empty afterwards.
     */
    @JvmStatic
    fun hitsRegion(x: Float, y: Float, region: nh5): Boolean {
        // Half-size of the probe: a point at (10, 20) probes the square from (9.995, 19.995) to
        // (10.005, 20.005), so the probe is 0.01 wide on each axis.
        val r1 = 0.005f
        val r2 = o56(x - r1, y - r1, x + r1, y + r1)
        val pp1 = pp.a()
        nh5.a(pp1, r2)
        val opp = pp.a()
        opp.h(region, pp1, 1)
        // Emptiness is captured before i() runs on opp and pp1, so the answer does not depend on
        // what those calls do to their objects.
        val empty = opp.a.isEmpty()
        opp.i()
        pp1.i()
        return empty.not()
    }

    /**
     * Ellipse test (dx/radiusX)² + (dy/radiusY)² ≤ 1, so points on the outline count as inside.
     * Example: centre (0, 0), radii 2 and 1, point (1, 0.5) gives 0.25 + 0.25 = 0.5, inside; point
     * (2, 1) gives 1 + 1 = 2, outside.
     */
    @JvmStatic
    fun isInsideEllipse(
        x: Float,
        y: Float,
        centerX: Float,
        centerY: Float,
        radiusBits: Long
    ): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        // radiusBits packs two floats: the upper 32 bits hold radiusX and the lower 32 bits
        // radiusY, each read back with Float.fromBits.
        val radiusX = Float.fromBits((radiusBits shr 32).toInt())
        val radiusY = Float.fromBits((radiusBits and 0xFFFF_FFFF).toInt())
        // A zero radius divides by zero: a non-zero offset on that axis yields infinity and a zero
        // offset yields NaN. Neither compares as <= 1, so the point is reported outside.
        val normalized = (dy * dy) / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX)
        return normalized <= 1.0f
    }

    /**
     * Passes the items to yt0.S0 with "," and 62, runs that text and the closing " }" separately
     * through e57.Z with a four-space argument, and concatenates the two results. This differs
     * from joinIndentedBlockItem only in that closing text.
     */
    @JvmStatic
    fun joinIndentedBlock(items: Collection<*>): String {
        val itemsJoined = yt0.S0(items, ",", null, null, null, 62)
        val indentedItems = e57.Z(itemsJoined, "    ")
        val closing = e57.Z(" }", "    ")
        return indentedItems + closing
    }

    /**
     * Same steps as joinIndentedBlock, with "}," instead of " }" as the closing text handed to
     * e57.Z.
     */
    @JvmStatic
    fun joinIndentedBlockItem(items: Collection<*>): String {
        val itemsJoined = yt0.S0(items, ",", null, null, null, 62)
        val indentedItems = e57.Z(itemsJoined, "    ")
        val closing = e57.Z("},", "    ")
        return indentedItems + closing
    }

    /**
     * Accepts exactly major.minor.patch with an optional "-suffix". All three numeric parts are
     * required because their groups are not optional, so "1.4" fails while "1.4.2" and
     * "1.4.2-beta.1" match. Returns null for a null string, when d57.F0 reports true for it, or
     * when the string does not match.
     */
    @JvmStatic
    fun parseVersion(versionName: String?): qk8? {
        if (versionName != null && !d57.F0(versionName)) {
            // matches() tests the whole string, so surrounding text such as "v1.4.2" gives null.
            // The suffix group takes everything after the "-" that follows the patch digits.
            val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionName)
            if (matcher.matches()) {
                matcher.group(1)?.let {
                    val major = it.toInt()
                    val group2 = matcher.group(2)?.toInt()
                    if (group2 != null) {
                        val minor = group2
                        val group3 = matcher.group(3)?.toInt()
                        if (group3 != null) {
                            val patch = group3
                            // A missing suffix becomes "" rather than null. Example: "1.4.2-beta"
                            // gives qk8("beta", 1, 4, 2) and "1.4.2" gives qk8("", 1, 4, 2).
                            val group4 = matcher.group(4) ?: ""
                            return qk8(
                                Objects.requireNonNull(group4),
                                major,
                                minor,
                                patch
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Calls w.i with Long.MAX_VALUE first, then decodes w.f().o bytes of w.f() through
     * readUtf8String. The count is read after w.i has run, so it reflects any change w.i makes to
     * w.f().
     */
    @JvmStatic
    fun readAllAsString(w: w07): String? {
        w.i(Long.MAX_VALUE)
        return readUtf8String(w.f(), w.f().o)
    }

    /**
     * Makes qa carry ov(lv). If pv.a(qa) already equals lv, qa is returned unchanged. Otherwise
     * the items that vq3.l matches to the ov stored under pv.b's index are dropped. A new ov(lv)
     * is then added when lv is not empty and that slot is free. With an empty lv, the result only
     * lacks the old entry.
     */
    @JvmStatic
    fun setTimelineItem(qa: qa8, lv: lv): qa8 {
        var filteredTimeline = qa
        if (pv.a(qa) == lv) {
            return qa
        }
        val property = pv.b
        // The existing entry is looked up in qa.m by the index in pv.b.n. Without one, no
        // filtering happens and qa goes on unchanged to the add step.
        val ov = qa.m.get(property.n) as ov?
        if (ov != null) {
            val filteredTimeline2: qa8?
            if (!qa.isEmpty()) {
                val keepItems = ArrayList<Any?>()
                for (item in qa.m as Iterable<*>) {
                    if (!vq3.l(item as ov, ov)) {
                        keepItems.add(item)
                    }
                }
                // A new collection is built through ts8.l only when at least one item was dropped;
                // otherwise the original qa instance is kept.
                if (keepItems.size != qa.m.a()) {
                    filteredTimeline2 = ts8.l(keepItems)
                } else {
                    filteredTimeline2 = filteredTimeline
                }
            } else {
                filteredTimeline2 = filteredTimeline
            }
            if (filteredTimeline2 != null) {
                filteredTimeline = filteredTimeline2
            }
        }
        // Both tests check that lv has elements; an empty lv skips the add step and returns the
        // filtered timeline.
        if (lv.iterator().hasNext() || !lv.isEmpty()) {
            val filteredItem = ov(lv)
            val companion = qa8.n
            val itemClass = i86.a.b(ov::class.java)
            val key = itemClass.a()
            // The slot comes from qa8.n.p applied to the class key that i86.a.b gives for ov. If
            // the filtered timeline still holds an item there, no new ov is added and the filtered
            // timeline is returned.
            val index = companion.p(key)
            if (filteredTimeline.m.get(index) == null) {
                // An empty timeline is replaced by a fresh qa8 built around only the new item. A
                // non-empty one is rebuilt through yt0.q1, yt0.d1 and ts8.l together with the new
                // item.
                if (filteredTimeline.isEmpty()) {
                    return qa8(zt0.J(filteredItem))
                }
                val newItems = yt0.d1(yt0.q1(filteredTimeline), filteredItem)
                return ts8.l(newItems)
            }
        }
        return filteredTimeline
    }

    // Fills every unspecified span and paragraph attribute with its default value.
    @JvmStatic
    fun mergeTextStyles(baseStyle: fw7, typeface: g44): fw7? {
        // Unset span values are detected by sentinels: color equal to vu7.a, a packed size or
        // letter spacing whose bits under 0xff00000000 are zero, a background equal to 16, and
        // null for the object fields. Each one is swapped for its matching default from i17, cs2,
        // yq2 and the others.
        val spanStyle = baseStyle.a
        val color = if (spanStyle.a == vu7.a) i17.d else spanStyle.a
        val fontSize = if ((spanStyle.b and 0xff00000000L) == 0L) i17.a else spanStyle.b
        val fontWeight = spanStyle.c ?: cs2.u
        // A missing font style falls back to 0 and a missing synthesis to 65535 before wrapping,
        // so both constructors receive an Int.
        val fontStyle = vr2(spanStyle.d?.a ?: 0)
        val fontSynthesis = wr2(spanStyle.e?.a ?: 65535)
        val fontFamily = spanStyle.f ?: yq2.m
        val featureSettings = spanStyle.g ?: ""
        val letterSpacing = if ((spanStyle.h and 0xff00000000L) == 0L) i17.b else spanStyle.h
        val shift = spanStyle.i?.a ?: 0.0f
        // A NaN baseline shift becomes 0.0, as does a missing one, so the new style carries a
        // concrete shift.
        val baselineShift = w70(if (!shift.isNaN()) shift else 0.0f)
        val geometricTransform = spanStyle.j ?: xu7.c
        val localeList = spanStyle.k ?: il5.a.s()
        val background = if (spanStyle.l == 16L) i17.c else spanStyle.l
        val decoration = spanStyle.m ?: at7.b
        val spanShadow = spanStyle.n ?: gs6.d
        // platformStyle is copied as is, null included, since no default is applied to it.
        val platformStyle = spanStyle.o
        val drawStyle = spanStyle.p ?: dl2.a
        val newSpanStyle = h17(
            color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
            letterSpacing, baselineShift, geometricTransform, localeList, background, decoration,
            spanShadow, platformStyle, drawStyle
        )
        val paraStyle = baseStyle.b
        // Paragraph fields use 0 as the unset marker for textAlign, lineBreak and hyphens:
        // textAlign 0 becomes 5, lineBreak 0 becomes ld4.b and hyphens 0 becomes 1.
        val textAlign = if (paraStyle.a == 0) 5 else paraStyle.a
        // paraStyle.b values 3 and 0 are resolved by typeface.ordinal: 3 becomes 4 or 5, and 0
        // becomes 1 or 2, for ordinals 0 and 1. Any other ordinal in those two cases calls dd2.c()
        // and makes the whole merge return null. Other b values are kept whatever the ordinal.
        var newFontStyle = paraStyle.b
        if (newFontStyle == 3) {
            when (typeface.ordinal) {
                0 -> newFontStyle = 4
                1 -> newFontStyle = 5
                else -> {
                    dd2.c()
                    return null
                }
            }
        } else if (newFontStyle == 0) {
            when (typeface.ordinal) {
                0 -> newFontStyle = 1
                1 -> newFontStyle = 2
                else -> {
                    dd2.c()
                    return null
                }
            }
        }
        val lineHeight = if ((paraStyle.c and 0xff00000000L) == 0L) zf5.a else paraStyle.c
        val textIndent = paraStyle.d ?: yu7.c
        // platformParagraph and lineHeightStyle pass through untouched, like the shadow taken from
        // baseStyle.c below.
        val platformParagraph = paraStyle.e
        val lineHeightStyle = paraStyle.f
        val lineBreak = if (paraStyle.g == 0) ld4.b else paraStyle.g
        val hyphens = if (paraStyle.h == 0) 1 else paraStyle.h
        val textMotion = paraStyle.i ?: uv7.c
        val newParaStyle = yf5(
            textAlign, newFontStyle, lineHeight, textIndent, platformParagraph, lineHeightStyle,
            lineBreak, hyphens, textMotion
        )
        val shadow = baseStyle.c
        return fw7(newSpanStyle, newParaStyle, shadow)
    }

    /**
     * A width of exactly 0.0 returns the vq4.b instance itself. Any other width, negative
     * included, goes to ik1.e0 on top of vq4.b, with four zero arguments, the width, null, false
     * and 524031.
     */
    @JvmStatic
    fun createStrokeModifier(strokeWidth: Float): yq4 {
        val quaternion = vq4.b
        if (strokeWidth == 0.0f) {
            return quaternion
        }
        return ik1.e0(
            quaternion,
            0.0f, 0.0f, 0.0f, 0.0f,
            strokeWidth,
            null,
            false,
            524031
        )
    }

    /**
     * Resolves f to an e14 in two passes. The first pass asks ro6, using b or a without arguments
     * and d or c with them, chosen by f.d(). It is skipped for an interface that id5.t resolves,
     * or when id.m is set and there are arguments. If that yields null, a fallback uses om5
     * lookups and, for interfaces, a new dn5. Only the fallback result goes through gy8.J when
     * f.d() is true.
     */
    @JvmStatic
    fun mapToKotlinType(id: id5, f: f14, fail: Boolean): e14? {
        val my = gy8.l0(f)
        val attrs = f.d()
        val iterable = f.j()
        // The first projection whose b is null ends the whole mapping with null after xd4.p is
        // called, even if the other projections carried types.
        val projectionArgs = ArrayList<f14>(zt0.s(iterable, 10))
        for (projection in iterable as Iterable<m14>) {
            val type = projection.b
            if (type != null) {
                projectionArgs.add(type)
                continue
            }
            xd4.p("Star projections in type arguments are not allowed, but had ", type)
            return null
        }
        val e14: e14? = if (projectionArgs.isEmpty()) {
            // With no arguments, ro6 is skipped only for an interface that id5.t resolves. That
            // case falls to the fallback, where id5.t is consulted again after om5.q0.
            if (!x01.G(my).isInterface || id5.t(id, my) == null) {
                if (attrs) {
                    ro6.b.a(my)
                } else {
                    ro6.a.a(my)
                }
            } else {
                null
            }
        } else if (!id.m) {
            // A result of type bc6 from ro6.c or ro6.d counts as no result and sends the call on
            // to the fallback.
            val kind = if (!attrs) {
                ro6.c.b(my, projectionArgs)
            } else {
                ro6.d.b(my, projectionArgs)
            }
            (if (kind is bc6) null else kind) as e14?
        } else {
            // When id.m is set, a type with arguments skips ro6 and goes straight to the fallback.
            null
        }
        if (e14 != null) {
            return e14
        }
        val fallback: e14?
        if (projectionArgs.isEmpty()) {
            // Fallback order without arguments: om5.q0(my), then id5.t(id, my), then a new dn5
            // only when x01.G(my) is an interface. A non-interface that neither lookup resolves
            // ends with null.
            fallback = om5.q0(my) ?: id5.t(id, my) ?: if (x01.G(my).isInterface) {
                dn5(my)
            } else {
                null
            }
        } else {
            // With arguments, om5.r0 must first produce a map from the arguments and the fail
            // flag; a null map ends the call with null. Otherwise om5.a0 is tried, and only
            // interfaces get a dn5 when it returns null.
            val map = om5.r0(id, projectionArgs, fail) ?: return null
            fallback = om5.a0(my, map, so6(0, projectionArgs)) ?: run {
                val cached = (id.n_2 as Map<*, *>)[my] as z71?
                if (x01.G(my).isInterface) {
                    dn5(my)
                } else {
                    null
                }
            }
        }
        if (fallback != null) {
            // gy8.J wraps the fallback only when f.d() was true, the same flag that chose between
            // ro6.b and ro6.a, or ro6.d and ro6.c, in the first pass.
            if (attrs) {
                return gy8.J(fallback)
            }
            return fallback
        }
        return null
    }

    /**
     * End minute of a timeline entry: a k28 uses its b.i and a j28 its b.d, both through
     * minuteOfDay with the same s. Any other l28 calls dd2.c() and yields 0.
     */
    @JvmStatic
    fun getEndMinuteOf(l: l28, s: String): Int {
        return when (l) {
            is k28 -> minuteOfDay(l.b.i, s)
            is j28 -> minuteOfDay(l.b.d, s)
            else -> {
                dd2.c()
                0
            }
        }
    }

    /**
     * Counts p.h days of 1440 minutes, plus startTime.l() times 60, plus startTime.o(). Example: h
     * = 1, l() = 9 and o() = 30 give 1440 + 540 + 30 = 2010. Rows and connectors compare items by
     * this value.
     */
    @JvmStatic
    fun getStartTotalMinutes(p: p38): Int {
        val days = p.h * 1440
        val startTime = p.f
        val hours = startTime.l() * 60
        return startTime.o() + hours + days
    }

    // Builds the time markers for the laid-out items; consecutive items of one group share a single run of markers.
    @JvmStatic
    fun layoutTimelineItems(
        lvh: ArrayList<t18>,
        s: String,
        ef: Boolean
    ): ArrayList<r38>? {
        // Markers are added to res in item order. Each pass below builds its markers in ours,
        // which starts as x82.m and is added to res once per pass.
        val res = ArrayList<r38>()

        var i = 0
        while (i < lvh.size) {
            val item = lvh[i]
            val region = item.a
            val grouped = item.g
            // Only a k28 entry whose b.L is non-null can start a run; inlined is the L whose a
            // value the following entries must share.
            val inlined = (region as? k28)?.b?.L
            val boundary = s38.TaskBoundary
            var ours: Collection<r38> = x82.m

            // Run scan from i onward. A k28 whose L is non-null with an a equal to inlined.a joins
            // the run, and a j28 with g true is stepped over without joining. The scan stops at
            // the first k28 with another or no L, or at a j28 with g false. Any other l28 type
            // aborts the whole layout with dd2.c() and null.
            if (inlined != null && grouped) {
                val tasks = ArrayList<t18>()
                var j = i

                while (j < lvh.size) {
                    val next = lvh[j].a
                    if (next is k28) {
                        val nextRegion = next.b.L
                        if (nextRegion == null || nextRegion.a != inlined.a) {
                            break
                        }
                        tasks.add(lvh[j])
                    } else {
                        if (next !is j28) {
                            dd2.c()
                            return null
                        }
                        if (!next.b.g) {
                            break
                        }
                    }
                    j++
                }

                // A run needs at least two tasks. Since entry i always matches its own L, a single
                // task means nothing followed, and the code falls through to lay out item i alone.
                if (tasks.size > 1) {
                    val first = (yt0.N0(tasks) as t18?)?.a as? k28
                    if (first != null) {
                        val firstTask = first.b
                        if (firstTask != null) {
                            val startRec = firstTask.L
                            if (startRec != null) {
                                // Run markers use the first task's times: ticks go from
                                // minuteOfDay(firstTask.e) to minuteOfDay(L.d), and the closing
                                // label prints that L.d minute. segStart is the b of the item
                                // yt0.L0 picks and segEnd the b + c of the one yt0.U0 picks.
                                // Example: segStart 100 and an item with b 220 and c 40 give
                                // segEnd 260 and segLen 160.
                                val startMin = minuteOfDay(startRec.d, s)

                                val meetings = tasks.mapNotNull { (it.a as? k28)?.b }
                                // The closing marker depends on the task whose i.c() is greatest;
                                // an end marker at segEnd is added only when that task's z is
                                // true.
                                val highest = meetings.maxByOrNull { it.i.c() }

                                val visibleEnd = minuteOfDay(firstTask.e, s)
                                val segStart = (yt0.L0(tasks) as t18).b
                                val segEnd = (yt0.U0(tasks) as t18).b + (yt0.U0(tasks) as t18).c
                                val segLen = segEnd - segStart
                                val taskItems = ArrayList<r38>()

                                // The opening marker is placed at segStart with the negated
                                // segStart as its last argument, whereas the closing marker passes
                                // segEnd unchanged.
                                if (firstTask.y) {
                                    taskItems.add(r38(visibleEnd, segStart, firstTask.g, boundary, -segStart))
                                }

                                du0.u0(taskItems, buildTickMarks(visibleEnd, startMin, segStart, segLen, ef))

                                if (highest != null && highest.z) {
                                    taskItems.add(r38(startMin, segEnd, formatMinutesOfDay(startMin, ef), boundary, segEnd))
                                }

                                ours = taskItems
                            }
                        }
                    }
                    // The run's markers are added and i jumps to j, so every scanned entry is
                    // consumed here, including stepped-over j28 entries. If the first cast or its
                    // L came back null, ours is still x82.m when it is added.
                    du0.u0(res, ours)
                    i = j
                    continue
                }
            }

            // Single-entry layout. For a k28 the duration is item.c when grouped and meeting.e()
            // otherwise; findFirstHighlight makes the same choice.
            var duration = item.c
            if (region is k28) {
                val meeting = region.b
                val minOrder = item.b
                val d = meeting.e
                val y = meeting.y
                val startMin = minuteOfDay(d, s)
                if (!grouped) {
                    duration = meeting.e()
                }
                // An entry with o at most 1 gets only a centre dot, and only when y is set.
                // Example: minOrder 100 and duration 40 put the dot at 100 + 20 = 120.
                if (meeting.o <= 1) {
                    if (y) {
                        val dotY = minOrder + duration / 2.0f
                        ours = zt0.J(r38(startMin, dotY, meeting.g, boundary, dotY))
                    }
                } else {
                    // A longer entry gets an opening marker at minOrder when y is set and ticks
                    // from startMin to endMin over minOrder and duration. It also gets a closing
                    // marker at minOrder + duration, labelled with meeting.k, when z is set.
                    val endMin = minuteOfDay(meeting.i, s)
                    val list = ArrayList<r38>()
                    ours = list
                    if (y) {
                        list.add(r38(startMin, minOrder, meeting.g, boundary, -minOrder))
                    }
                    du0.u0(list, buildTickMarks(startMin, endMin, minOrder, duration, ef))
                    if (meeting.z) {
                        val endY = minOrder + duration
                        list.add(r38(endMin, endY, meeting.k, boundary, endY))
                    }
                }
            } else {
                // A j28 gets tick marks only when its g is false, spanning its c and d minutes.
                // Anything that is neither k28 nor j28 aborts with dd2.c() and null.
                if (region !is j28) {
                    dd2.c()
                    return null
                }
                val event = region.b
                val minOrder = item.b
                if (!event.g) {
                    ours = buildTickMarks(minuteOfDay(event.c, s), minuteOfDay(event.d, s), minOrder, duration, ef)
                }
            }

            du0.u0(res, ours)
            i++
        }

        return res
    }

    /**
     * Adds em5.M(time, s) days of 1440 minutes to the q() field times 60 and the x() field, each
     * read from time.b() at time.c(). Example: em5.M = 1, q = 2 and x = 15 give 1440 + 120 + 15 =
     * 1575. Results can therefore run past 1440, and formatMinutesOfDay wraps them with floorMod.
     */
    @JvmStatic
    fun minuteOfDay(time: DateTime, s: String): Int {
        val days = em5.M(time, s) * 1440
        val hours = time.b().q().c(time.c()) * 60 + days
        return time.b().x().c(time.c()) + hours
    }

    /**
     * Same arithmetic as minuteOfDay, step for step; buildTimelineRows calls this one while the
     * layout code calls minuteOfDay.
     */
    @JvmStatic
    fun minuteOfDayInZone(time: DateTime, s: String): Int {
        val days = em5.M(time, s) * 1440
        val hours = time.b().q().c(time.c()) * 60 + days
        return time.b().x().c(time.c()) + hours
    }

    /**
     * An empty lv gives the shared qa8.o; otherwise a single ov(lv) item goes through ts8.l.
     * setTimelineItem builds its single-item case with the qa8 constructor instead.
     */
    @JvmStatic
    fun wrapAsTimeline(lv: lv): qa8 {
        if (lv.isEmpty()) {
            return qa8.o
        }
        val itemCollection = zt0.J(ov(lv))
        return ts8.l(itemCollection)
    }

    // Runs the block with the event shifted by the negated offset, then restores offset and action.
    @JvmStatic
    fun dispatchPointerEvent(
        fm: fm5,
        offsetBits: Long,
        block: zu2,
        reset: Boolean
    ) {
        // Works in place on the event from fm.a(). The action is optionally set to 3 and the
        // location moved by the negated offset. block then runs, after which the offset is added
        // back and the saved action restored. A null event only reaches dd2.i with a message.
        val motionEvent = fm.a()
        if (motionEvent != null) {
            val previousAction = motionEvent.action
            if (reset) {
                motionEvent.action = 3
            }

            // offsetBits holds x in its upper 32 bits and y in the lower 32. Example: with x = 10
            // and y = 20, a touch at (15, 25) is seen by block at (5, 5) and is back at (15, 25)
            // afterwards.
            val offsetX = -Float.fromBits((offsetBits shr 32).toInt())
            val offsetY = -Float.fromBits((offsetBits and 0xFFFF_FFFF).toInt())
            motionEvent.offsetLocation(offsetX, offsetY)

            block.invoke(motionEvent)

            val resetOffsetX = Float.fromBits((offsetBits shr 32).toInt())
            val resetOffsetY = Float.fromBits((offsetBits and 0xFFFF_FFFF).toInt())
            motionEvent.offsetLocation(resetOffsetX, resetOffsetY)
            // previousAction was read before any change, so restoring it also undoes the reset to
            // 3.
            motionEvent.action = previousAction
        } else {
            dd2.i("The PointerEvent receiver cannot have a null MotionEvent.")
        }
    }

    /**
     * Copies y's first four fields and then the a and b of the nested y.e into one flat v28, in
     * that order.
     */
    @JvmStatic
    fun flattenRecord(y: y21): v28 {
        val nested = y.e
        return v28(y.a, y.b, y.c, y.d, nested.a, nested.b)
    }

    /**
     * Builds a zero-length connector at p's end: both time arguments are getEndTotalMinutes(p).
     * The id joins ix.a, p.a and p1.a with "_" and ends with "_instant_connector", e.g.
     * "c1_m1_m2_instant_connector". ix2.a receives ix, that id, p.i twice, an o38 from each item's
     * x and u, and 32258.
     */
    @JvmStatic
    fun createInstantConnector(ix: ix2, p: p38, p1: p38): a38 {
        val id = ix.a + "_" + p.a + "_" + p1.a + "_instant_connector"
        val f = p.i
        return a38(
            id,
            getEndTotalMinutes(p),
            getEndTotalMinutes(p),
            ix2.a(
                ix,
                id,
                f,
                f,
                o38(p.x, p.u),
                o38(p1.x, p1.u),
                32258
            )
        )
    }

    /**
     * Derives a p38 through p38.a for one of four modes. z true wins over u and uses its own flag
     * set. Otherwise u.ordinal 0, 1 and 2 each pass x82.m as the fourth argument, with a distinct
     * flag pattern and pair of trailing numbers. Ordinals 1 and 2 also pass ee8(""), and ordinal 2
     * alone passes v. Any other ordinal calls dd2.c() and returns null.
     */
    @JvmStatic
    fun copyWithMode(
        p: p38,
        u: u58,
        z: Boolean,
        v: v57?
    ): p38? {
        if (z) {
            return p38.a(
                p,
                null,
                null,
                null,
                null,
                null,
                z92.a(p.I),
                true, true, true, true, true, true, false,
                -1,
                123
            )
        }

        val participants = x82.m

        return when (u.ordinal) {
            0 -> p38.a(
                p,
                null,
                null,
                participants,
                null,
                null,
                z92.a(p.I),
                true, true, false, true, true, true, false,
                -2621441,
                123
            )

            1 -> p38.a(
                p,
                ee8(""),
                null,
                participants,
                null,
                null,
                z92.a(p.I),
                false, true, false, false, false, false, true,
                -2621443,
                35
            )

            2 -> p38.a(
                p,
                ee8(""),
                v,
                participants,
                null,
                null,
                z92.a(p.I),
                false, false, false, false, false, false, true,
                -3670019,
                35
            )

            else -> {
                dd2.c()
                null
            }
        }
    }

    // Groups each meeting with the connector/meeting pairs that follow it into one row.
    @JvmStatic
    fun buildTimelineRows(s: String, l: List<l28>): ArrayList<i38> {
        // Rows come out in list order; each k28 not absorbed into an earlier row starts a new one.
        val rows = ArrayList<i38>()

        // Holds the latest j28 with g false seen before a row starts. A later such j28 replaces an
        // earlier one, and the next row takes it and resets it to null.
        var pendingConnector: a38? = null

        var i = 0
        while (i < l.size) {
            val item = l[i]
            if (item is j28) {
                val e = item.b
                if (!e.g) {
                    val connectorId = e.a
                    val start = e.c
                    val end = e.d

                    // The end is clamped to the start, so a connector whose end minute is earlier
                    // than its start gets zero length: start 600 and end 590 give 600 to 600.
                    fun startWithTimezone() =
                        minuteOfDayInZone(start, s)

                    fun endWithTimezone(): Int =
                        maxOf(minuteOfDayInZone(end, s), startWithTimezone())

                    pendingConnector = a38(connectorId, startWithTimezone(), endWithTimezone(), e)
                }

                i++
                continue
            }

            // Everything that is not j28 is cast to k28, so another l28 subtype throws
            // ClassCastException here.
            val gbl = item as k28
            val e = gbl.b
            val firstMeeting = h38(e, null)

            val rowItems = zt0.N(firstMeeting)

            // Row bounds start from the first item's total minutes; the end widens as items join.
            val displayStartWeekend = getStartTotalMinutes(e)
            var normalEnd = getEndTotalMinutes(e)

            i++
            while (i + 1 < l.size) {
                // The row absorbs (j28, k28) pairs. A pair whose j28 has g true joins once the
                // types fit. One with g false joins only when the k28 starts at the same total
                // minute as the row's last item and not both have o above 1. If the loop stops at
                // the pair test or the second element, i still points at the j28, and the outer
                // loop turns it into the next pending connector.
                val a = l[i] as? j28 ?: break
                val e2 = a.b
                val b = l[i + 1] as? k28 ?: break
                val e3 = b.b ?: break

                val b3Weekend = e3.o

                val lastItem = (yt0.U0(rowItems) as h38).a

                if (e2.g.not() &&
                    (getStartTotalMinutes(lastItem) != getStartTotalMinutes(e3)
                            || lastItem.o > 1 && b3Weekend > 1)
                ) {
                    break
                }

                val aConnectorId = e2.a
                val aStart = e2.c
                val aEnd = e2.d

                fun aStartWithTimezone() =
                    minuteOfDayInZone(aStart, s)

                fun aEndWithTimezone(): Int =
                    maxOf(minuteOfDayInZone(aEnd, s), aStartWithTimezone())

                val aConnector = a38(
                    aConnectorId,
                    aStartWithTimezone(),
                    aEndWithTimezone(),
                    e2
                )

                // The new item's connector is an instant one at the last item's end when both
                // start together and not both have o above 1. Otherwise a plain a38 spans the
                // j28's own start and end minutes.
                rowItems.add(
                    h38(
                        e3,
                        if (getStartTotalMinutes(lastItem) == getStartTotalMinutes(e3)
                            && (lastItem.o <= 1 || b3Weekend <= 1)
                        ) {
                            createInstantConnector(e2, lastItem, e3)
                        } else {
                            aConnector
                        }
                    )
                )

                normalEnd = maxOf(normalEnd, getEndTotalMinutes(e3))
                i += 2
            }

            // Example: three items all starting at 540 with o values 1, 1 and 3 qualify for
            // rebuilding; o values 1, 3 and 3 do not.
            if (rowItems.size >= 2) {
                // A row of items starting together with at most one longer item is rebuilt with instant connectors
                val startTime = getStartTotalMinutes((yt0.L0(rowItems) as h38).a)
                val instantCount = rowItems.count { it.a.o <= 1 }
                val relevantCount = rowItems.size - instantCount
                val allSameStart = rowItems.all { getStartTotalMinutes(it.a) == startTime }
                // createdBy is the d of the first non-null connector and is the source for every
                // rebuilt connector. If no connector is non-null, the row is left as it is.
                val createdBy = if (allSameStart && instantCount > 0 && relevantCount <= 1) {
                    rowItems.firstNotNullOfOrNull { item -> item.b?.d }
                } else null

                if (createdBy != null) {
                    // Items are reordered by yt0.l1 with the comparator built from ev5(27) and
                    // rf2. Every item after the first then gets a fresh instant connector from its
                    // predecessor in that order, and the first gets none.
                    val rePaired = yt0.l1(
                        rowItems.mapIndexed { idx, item -> be5(idx, item.a) },
                        rf2(rf2(ev5(27), 11), 12)
                    ) as List<be5>
                    val rebuilt = ArrayList<h38>()
                    for (j in rePaired.indices) {
                        val item = rePaired[j].n as p38
                        val connector = if (j == 0) null else {
                            createInstantConnector(createdBy, rePaired[j - 1].n as p38, item)
                        }
                        rebuilt.add(h38(item, connector))
                    }
                    rowItems.clear()
                    rowItems.addAll(rebuilt)
                }
            }

            // The row id joins the items through yt0.S0 with "_" and g08(9).
            val cid = yt0.S0(rowItems, "_", null, null, g08(9), 30)

            // A row is at least one minute long: start 600 and end 600 give 601.
            val normalizedEnd = if (normalEnd >= displayStartWeekend + 1) {
                normalEnd
            } else {
                displayStartWeekend + 1
            }

            val foregroundConnector = pendingConnector

            rows.add(i38(cid, displayStartWeekend, normalizedEnd, foregroundConnector, rowItems))

            pendingConnector = null
        }

        return rows
    }

    /**
     * Turns markers into q38 labels in three stages. First, one marker is kept per a value, chosen
     * with the rf2/ev5(18) comparator. Next, markers are either clustered on b (showWeekends true)
     * or just sorted. Finally, a stack pass thins them. Each survivor becomes q38(om5.p(c), b).
     */
    @JvmStatic
    fun computeLabelPositions(
        markers: ArrayList<r38>,
        showWeekends: Boolean
    ): ArrayList<q38> {
        // One marker per minute value
        val deduped = markers
            .groupBy { it.a }
            .map { (_, v) -> yt0.X0(v, rf2(ev5(18), 6)) as r38 }

        // An empty deduped list gives x82.m directly in the showWeekends branch.
        val processed: List<r38> = if (showWeekends) {
            if (deduped.isEmpty()) {
                x82.m
            } else {
                // Markers closer than r18.h are clustered and each cluster keeps one marker
                val clusters = ArrayList<MutableList<r38>>()
                for (item in yt0.l1(deduped, ev5(21)) as List<r38>) {
                    // Membership is checked against the cluster's last item, not its first, so
                    // clusters chain. With r18.h at 10, b values 0, 8 and 16 form one cluster
                    // although 0 and 16 are 16 apart.
                    val lastCluster = yt0.V0(clusters) as MutableList<r38>?
                    if (lastCluster != null && item.b - (yt0.U0(lastCluster) as r38).b < r18.h) {
                        lastCluster.add(item)
                        continue
                    }
                    clusters.add(zt0.N(item))
                }
                val picked = ArrayList<r38>(zt0.s(clusters, 10))
                for (cluster in clusters) {
                    // Each cluster keeps the one item yt0.X0 selects with the rf2/ev5(23)
                    // comparator, and the picks are re-sorted with ev5(22).
                    picked.add(yt0.X0(cluster, rf2(rf2(ev5(23), 7), 8)) as r38)
                }
                yt0.l1(picked, ev5(22)) as List<r38>
            }
        } else {
            yt0.l1(deduped, ev5(19)) as List<r38>
        }

        // Drops markers whose minute value would go backwards
        val monotonic = if (processed.size > 1) {
            val result = ArrayList<r38>()
            for (item in yt0.l1(processed, ev5(20)) as List<r38>) {
                var current: r38? = item
                // Example with a values 60 and 120 already in result and current at 90: 120 is
                // popped. If r38.f ranks 120 at least as high, current becomes 120, vq3.l is
                // checked against prev, and a match puts 120 back and drops 90. Otherwise 120 is
                // dropped, 90 is checked against 60, stops there and is pushed, leaving 60 and 90.
                while (current != null && result.isNotEmpty() && current.a < (yt0.U0(result) as r38).a) {
                    val prev = result.removeAt(result.size - 1)
                    if (r38.f.compare(prev, current) >= 0) {
                        current = prev
                    }
                    if (vq3.l(current, prev)) {
                        result.add(prev)
                        current = null
                    }
                }
                if (current != null) {
                    result.add(current)
                }
            }
            result
        } else processed

        val labels = ArrayList<q38>(zt0.s(monotonic, 10))
        for (marker in monotonic) {
            // Labels keep only om5.p of the marker's c and its b; the a value serves only for
            // ordering and thinning.
            labels.add(q38(om5.p(marker.c), marker.b))
        }
        return labels
    }

    // Parses an unsigned decimal integer; null on invalid input or overflow.
    @JvmStatic
    fun parseUIntOrNull(s: String): hd8? {
        // A first char below '0' must be '+' followed by at least one more char, so "+7" parses
        // while "-7", "+" and " 7" give null. An empty string is null as well.
        ik1.U(10)
        val length = s.length
        if (length != 0) {
            var result = 0
            val first = s[0]
            var index: Int
            if (vq3.p(first.code, 48) < 0) {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // The check against limit comes before multiplying. Once result exceeds the first
            // limit, limit switches to the unsigned maximum divided by 10, 429496729. A result
            // above that would overflow when multiplied, so null is returned.
            var limit = 119304647
            while (index < length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) {
                        return null
                    }
                    limit = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                // A wrapped addition shows up as a sum smaller than times10 in unsigned order.
                // Example: "4294967295" ends with 429496729 * 10 + 5, the unsigned maximum, while
                // "4294967296" wraps to 0 and returns null.
                val times10 = result * 10
                result = digit + times10
                if (Integer.compareUnsigned(result, times10) < 0) {
                    return null
                }
                index++
            }
            return hd8(result)
        }
        return null
    }

    // Parses an unsigned decimal long; null on invalid input or overflow.
    @JvmStatic
    fun parseULongOrNull(s: String): md8? {
        // Same rules as parseUIntOrNull on Long: an optional '+' with at least one digit after it,
        // digits only, and null for empty input.
        ik1.U(10)
        val length = s.length
        if (length != 0) {
            var index = 0
            val first = s[0]
            if (vq3.p(first.code, 48) < 0) {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            }
            var result = 0L
            // After the first crossing, limit becomes Long.divideUnsigned(-1, 10), which is
            // 1844674407370955161. So "18446744073709551615" parses, while "18446744073709551616"
            // wraps below times10 and gives null.
            var limit = 512409557603043100L
            while (index < length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        return null
                    }
                    limit = java.lang.Long.divideUnsigned(-1L, 10L)
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                val times10 = result * 10L
                // digit is 0 to 9 here, so the mask leaves its value unchanged.
                result = (digit.toLong() and 0xffffffffL) + times10
                if (java.lang.Long.compareUnsigned(result, times10) < 0) {
                    return null
                }
                index++
            }
            return md8(result)
        }
        return null
    }

    /**
     * True only when collection is a SortedSet or a yz8 whose comparator equals the given one
     * under ==. A SortedSet with no comparator is compared as q09.n; any other collection type
     * gives false at once.
     */
    @JvmStatic
    fun isSameOrdering(comparator: Comparator<*>, collection: Collection<*>): Boolean {
        val targetComparator: Comparator<*>? = when (collection) {
            is SortedSet<*> -> collection.comparator() ?: q09.n
            is yz8 -> collection.r
            else -> return false
        }

        return comparator == targetComparator
    }

    /**
     * Change bits, 4 or 2 from c.f(item) and 32 or 16 from c.h(state), are OR-ed with i into j.
     * c.V receives bit 1 of j and whether the bits under 0x13 differ from 18; when it returns
     * false, c.Y() runs instead of the body. After either branch, a non-null c.u() has its d set
     * to a v23 holding i, item and state.
     */
    @JvmStatic
    fun ShowLabeledItem(
        item: is8,
        state: yr5,
        d: d01,
        i: Int
    ) {
        val c = d as dx2
        c.h0(1196134678)
        val changedItem = c.f(item).let { if (it) 4 else 2 }
        val changedState = c.h(state).let { if (it) 32 else 16 }
        val j = changedItem or i or changedState
        if (c.V(j and 1, (j and 0x13) != 18)) {
            val typography = am5.M(0.0f, c)
            val changedTypo = (j and 0xe) == 4
            // The remembered ln2 is rebuilt when c.h(typography) or c.h(state) reports true, when
            // the item bits under 0xe equal 4, or when c.Q() returns b01.a. The new one is passed
            // to c.p0 before use.
            val changedTypo3 = c.h(typography) or changedTypo or c.h(state)
            var rememberedValue = c.Q()
            if (changedTypo3 || rememberedValue === b01.a) {
                val newFn = ln2(item, state, typography, null, 15)
                c.p0(newFn)
                rememberedValue = newFn
            }
            val thisFn = rememberedValue as dv2
            rc0.l(c, thisFn, item)
        } else {
            c.Y()
        }
        val lastElement = c.u()
        if (lastElement != null) {
            lastElement.d = v23(i, 13, item, state)
        }
    }

    @JvmStatic
    fun ShowLargeButton(
        action: ou2,
        d: d01,
        i: Int
    ) {
        val c = d as dx2
        c.h0(-2094232905)
        // Bits from c.h(action), 4 or 2, are added only when i has neither bit under 6 set;
        // otherwise i is used as given.
        val i2 = if ((i and 6) == 0) { i or if (c.h(action)) 4 else 2 } else i
        // When c.V returns true, dn.c gets action as its first argument and again inside the
        // h6(14, action) content built by rc0.I. It also gets go3.p, go3.q and an 8.0 padding from
        // gf6.b, with i2's bits under 0xe OR-ed with 0x1b0030 as flags.
        if (c.V(i2 and 1, (i2 and 3) != 2)) {
            val outerPadding = gf6.b(8.0f)
            dn.c(
                action,
                rc0.I(1687865087, h6(14, action), c),
                null,
                null,
                null,
                go3.p,
                go3.q,
                outerPadding,
                0L, 0L, 0L, 0L,
                null,
                c,
                (i2 and 0xe) or 0x1b0030,
                16156
            )
        } else {
            c.Y()
        }
        // A non-null c.u() gets a p92 holding i and action in its d, the same pattern as the other
        // two composables here.
        val lastElement = c.u()
        if (lastElement != null) {
            lastElement.d = p92(i, 6, action)
        }
    }

    @JvmStatic
    fun ShowDialogWithButtons(
        text: String,
        onConfirm: ou2,
        onDismiss: ou2,
        onDismissRequest: ou2,
        d: d01,
        i: Int
    ) {
        val c = d as dx2
        c.h0(-1205860543)
        // Only text (4 or 2) and onConfirm (32 or 16) add bits; onDismiss and onDismissRequest
        // leave i2 unchanged.
        val i2 = i or (if (c.f(text)) 4 else 2) or (if (c.h(onConfirm)) 32 else 16)
        if (c.V(i2 and 1, (i2 and 0x493) != 1170)) {
            val padding = gf6.b(8.0f)
            // onDismissRequest goes first. The confirm and dismiss callbacks each go inside an h6
            // content (15 and 16) built by rc0.I, the text goes inside sa(text, 7), and the
            // padding is 8.0 through gf6.b.
            dn.c(
                onDismissRequest,
                rc0.I(866854281, h6(15, onConfirm), c),
                null,
                rc0.I(-1531133557, h6(16, onDismiss), c),
                null,
                vq3.p,
                rc0.I(1314335630, sa(text, 7), c),
                padding,
                0L, 0L, 0L, 0L,
                null,
                c,
                1772598,
                16148
            )
        } else {
            c.Y()
        }
        val lastElement = c.u()
        if (lastElement != null) {
            // qa6 receives all four arguments plus i and 0.
            lastElement.d = qa6(text, onConfirm, onDismiss, onDismissRequest, i, 0)
        }
    }

    @JvmStatic
    suspend fun animateValueTo(
        zj: zj6,
        initialValue: Float,
        n: cu,
        ok: ok1,
        block: zu2
    ): yt {
        // A fresh r66 is shared with the cz6 invoker for this call only. Once up5.y returns,
        // initialValue minus animationState.m becomes the first part of the result and n the
        // second. moving is false exactly when n.a() is 0.0.
        val animationState = r66()
        val moving = (n.a() as Number).toFloat() != 0.0f
        val invoker = cz6(initialValue, animationState, zj, block, 0)
        up5.y(n, ok, moving, invoker)
        return yt(initialValue - animationState.m, n)
    }

    @JvmStatic
    suspend fun animateValueWithOffset(
        zj: zj6,
        initialValue: Float,
        baseValue: Float,
        acceleration: cu,
        velocity: bu,
        block: zu2
    ): yt {
        val animationState = r66()
        // acceleration.a() is read three times: before the run for velocityMax and moving, and
        // after up5.z for clampToLimit. The clamp therefore bounds the later value by the earlier
        // one. Example: 5 before and 7 after gives 5; -5 before and -7 after gives -5; 0 before
        // gives 0.
        val velocityMax = (acceleration.a() as Number).toFloat()
        val moving = (acceleration.a() as Number).toFloat() != 0.0f
        // cz6 receives baseValue and mode 1 here, whereas animateValueTo passes its initialValue
        // and 0.
        val invoker = cz6(baseValue, animationState, zj, block, 1)
        up5.z(acceleration, initialValue, velocity, moving, invoker)

        val maxDelta = clampToLimit((acceleration.a() as Number).toFloat(), velocityMax)

        // The second part of the result comes from fm4.r with acceleration, 0.0, the clamped value
        // and 29.
        return yt(initialValue - animationState.m, fm4.r(acceleration, 0.0f, maxDelta, 29))
    }

    @JvmStatic
    fun populateAppShortcuts(
        hs: hs7,
        context: Context,
        z: Boolean,
        s: String,
        j: Long
    ) {
        // Does nothing when wv7.c(j) is true or s is empty.
        if (!wv7.c(j) && s.length != 0) {
            val packageManager = context.packageManager
            val queryIntent = c81.V.invoke(context) as List<ResolveInfo>

            if (queryIntent.isNotEmpty()) {
                // Both names refer to hs.a, so the output is one sequence: a divider, one qs7 per
                // resolved entry in list order, then a divider. An empty query result adds
                // nothing, dividers included.
                val dynamicShortcuts = hs.a
                val staticShortcuts = hs.a

                val divider = us7.b
                dynamicShortcuts.a(divider)

                for (activityResolveInfo in queryIntent.indices) {
                    val info = queryIntent[activityResolveInfo]
                    // gw5 receives the list index, not the ResolveInfo; the second qs7 argument
                    // comes from loadLabel with the context's package manager.
                    val shortcutText = gw5(activityResolveInfo)
                    val tagText = info.loadLabel(packageManager).toString()
                    val opt = 0
                    val hw = hw5(context, info, z, s, j)
                    val shortcut = qs7(shortcutText, tagText, opt, hw)
                    staticShortcuts.a(shortcut)
                }

                staticShortcuts.a(divider)
            }
        }
    }

    @JvmStatic
    fun invokeSafely(au: au, zj: zj6, block: zu2, update: Float) {
        // A CancellationException from zj.b calls au.a() and continues with 0.0 instead of
        // propagating, so block still runs.
        val currentZoom = try {
            zj.b(update)
        } catch (e: CancellationException) {
            au.a()
            0.0f
        }
        block.invoke(currentZoom)
        // A gap above 0.5 between the requested and returned values calls au.a(). Example: update
        // 3.0 and result 2.4 differ by 0.6 and trigger it, while 2.7 does not. After a
        // cancellation the 0.0 result makes any update larger than 0.5 in size call au.a() a
        // second time.
        val zoomAbsDiff = Math.abs(update - currentZoom)
        if (zoomAbsDiff > 0.5f) {
            au.a()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendValue(appendable: Appendable, o: Any?, lambda: zu2?) {
        // The lambda's result is cast to CharSequence, so a result of another type throws
        // ClassCastException. A null result reaches Appendable.append(null), which appends "null".
        if (lambda != null) {
            val apply = lambda.invoke(o)
            val charSequence = apply as CharSequence?
            appendable.append(charSequence)
        } else if (o != null && o !is CharSequence) {
            // A Char goes through append(char) directly; other non-CharSequence objects are
            // appended via toString().
            if (o is Char) {
                appendable.append(o)
            } else {
                val oString = o.toString()
                appendable.append(oString)
            }
        } else {
            // Covers null and CharSequence values; by Appendable's contract, null is appended as
            // the text "null".
            val charSequence = o as CharSequence?
            appendable.append(charSequence)
        }
    }

    /**
     * Field order matters: xb7 receives bc's d and i first, then a, b, c, e, f, g, h.
     * copyFromSnapshot feeds bc7 with xb's d, e, a, b, c, f, g, h, i, so a round trip relies on
     * the two constructors' parameter orders matching these lists.
     */
    @JvmStatic
    fun copyToSnapshot(bc: bc7): xb7 {
        return xb7(
            bc.d,
            bc.i,
            bc.a,
            bc.b,
            bc.c,
            bc.e,
            bc.f,
            bc.g,
            bc.h
        )
    }

    @JvmStatic
    fun copyFromSnapshot(xb: xb7): bc7 {
        return bc7(
            xb.d,
            xb.e,
            xb.a,
            xb.b,
            xb.c,
            xb.f,
            xb.g,
            xb.h,
            xb.i
        )
    }

    /**
     * Formats a minute count as "HH:MM" (24-hour) or "h:MM" (12-hour) within one day.
     */
    @JvmStatic
    fun formatMinutesOfDay(minuteOfDay: Int, hour24: Boolean): String {
        // floorMod keeps negative and over-a-day values inside 0..1439: -30 becomes 1410 (23:30)
        // and 1575 becomes 135 (02:15).
        val mod = Math.floorMod(minuteOfDay, 1440)
        val h = mod / 60
        val m = mod % 60
        return if (hour24) {
            i41.x(d57.K0(2, h.toString()), ":", d57.K0(2, m.toString()))
        } else {
            // Hours 0 and 12 both show as 12, so 30 gives "12:30" and 780 gives "1:00". The hour
            // is not padded in this form, and no AM or PM marker is added.
            val h12 = h % 12
            val clock = if (h12 != 0) h12 else 12
            clock.toString() + ":" + d57.K0(2, m.toString())
        }
    }

    /**
     * Rounds up before converting: 2.1 gives 3 and -2.5 gives -2. Through Math.round, NaN ends as
     * 0 and values beyond the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
     */
    @JvmStatic
    fun ceilToInt(f: Float): Int =
        Math.round(Math.ceil(f.toDouble()).toFloat())

    /**
     * limit's sign picks the side: a positive limit caps v from above, a negative one floors it
     * from below, and 0 forces 0. Example: v 7 with limit 5 gives 5, v -7 with limit -5 gives -5,
     * and v 3 with limit 5 stays 3.
     */
    @JvmStatic
    fun clampToLimit(v: Float, limit: Float): Float {
        if (limit == 0f) return 0f
        return if (limit > 0) v.coerceAtMost(limit) else v.coerceAtLeast(limit)
    }

    /**
     * Reads [l] bytes from [ue] and decodes them as UTF-8.
     */
    @JvmStatic
    fun readUtf8String(ue: ue0, l: Long): String? {
        // l == 0 returns "" before ue.m is read, so an empty read succeeds even when ue.m is null.
        if (l == 0L) return ""
        val s = ue.m
        if (s != null) {
            // When s.b() is below l, the bytes come from iy8.N and are decoded whole. Otherwise
            // they are decoded straight out of s.a from s.b to s.b + l, capped at s.c, and skip(l)
            // runs only after decoding. Example: b = 10, c = 50 and l = 5 decode the range 10
            // until 15.
            if (s.b() < l) {
                val bytes = iy8.N(ue, l.toInt())
                return bytes.decodeUtf8(0, bytes.size)
            }
            val p = s
            val str = p.a.decodeUtf8(p.b, minOf(p.c, l.toInt() + p.b))
            ue.skip(l)
            return str
        }
        // A null ue.m with non-zero l reaches dd2.o and returns null.
        dd2.o("Unreacheable")
        return null
    }

    // Decodes UTF-8, writing U+FFFD for each malformed sequence.
    @JvmStatic
    fun ByteArray.decodeUtf8(beginIndex: Int, endIndex: Int): String {
        // A range outside the array or reversed is rejected before any work; an empty range gives
        // an empty string.
        if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
            throw IndexOutOfBoundsException(
                "size=" + size + " beginIndex=" + beginIndex + " endIndex=" + endIndex
            )
        }
        var i = beginIndex
        // One char per input byte is enough room. ASCII gives one char per byte, two- and
        // three-byte sequences give one char each, and four bytes give two, so length never passes
        // the array size. Only the first length chars go to k57.e0.
        val chars = CharArray(endIndex - beginIndex)
        var length = 0
        // Lead bytes are classified by arithmetic shifts of the signed byte: shr 5 == -2 means
        // 110xxxxx, shr 4 == -2 means 1110xxxx and shr 3 == -2 means 11110xxx. A continuation byte
        // must satisfy `and 192 == 128`, i.e. 10xxxxxx.
        while (i < endIndex) {
            val b0 = this.get(i).toInt()
            // Bytes are signed, so 0..127 are ASCII; the inner loop copies a whole run of them
            // without going back through the lead-byte tests.
            if (b0 >= 0) {
                chars[length++] = b0.toChar()
                i++
                while (i < endIndex) {
                    val b = this.get(i).toInt()
                    if (b < 0) break
                    i++
                    chars[length++] = b.toChar()
                }
            } else if (b0 shr 5 == -2) {
                when {
                    // A two-byte lead at the last position has no room for its continuation and
                    // yields one U+FFFD, advancing by one.
                    endIndex <= i + 1 -> {
                        chars[length++] = '\ufffd'
                        i += 1
                    }
                    else -> {
                        val b1 = this.get(i + 1).toInt()
                        if (b1 and 192 != 128) {
                            chars[length++] = '\ufffd'
                            i += 1
                        } else {
                            // The xor constant cancels the sign-extended marker bits of both
                            // bytes. Example: C3 A9 gives 0xFFFFF0C0 xor 0xFFFFF029 = 0xE9, "é".
                            // Results under 0x80 are overlong and become U+FFFD.
                            val codePoint = b0 shl 6 xor (b1 xor 0x0000_0f80)
                            when {
                                codePoint < 0x80 -> chars[length++] = '\ufffd'
                                else -> chars[length++] = codePoint.toChar()
                            }
                            i += 2
                        }
                    }
                }
            } else if (b0 shr 4 == -2) {
                when {
                    // A truncated three-byte sequence yields a single U+FFFD and skips the lead
                    // plus any continuation bytes that are present, so the next lead byte is not
                    // swallowed. Example: E2 82 at the end moves i by 2.
                    endIndex <= i + 2 -> {
                        chars[length++] = '\ufffd'
                        i = when {
                            endIndex <= i + 1 || this.get(i + 1).toInt() and 192 != 128 -> i + 1
                            else -> i + 2
                        }
                    }
                    else -> {
                        val b1 = this.get(i + 1).toInt()
                        if (b1 and 192 != 128) {
                            chars[length++] = '\ufffd'
                            i += 1
                        } else {
                            val b2 = this.get(i + 2).toInt()
                            if (b2 and 192 != 128) {
                                chars[length++] = '\ufffd'
                                // A bad second continuation skips the lead and the first
                                // continuation, so decoding resumes at the offending byte.
                                i += 2
                            } else {
                                val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                                when {
                                    // Overlong forms below U+0800 and surrogate code points D800
                                    // to DFFF are replaced rather than emitted.
                                    codePoint < 0x0000_0800 -> chars[length++] = '\ufffd'
                                    codePoint in 0xd800..0xdfff -> chars[length++] = '\ufffd'
                                    else -> chars[length++] = codePoint.toChar()
                                }
                                i += 3
                            }
                        }
                    }
                }
            } else if (b0 shr 3 == -2) {
                when {
                    endIndex <= i + 3 -> {
                        chars[length++] = '\ufffd'
                        // Same rule for a four-byte lead: i moves past the lead and however many
                        // continuation bytes precede the end or the first non-continuation byte.
                        i = when {
                            endIndex <= i + 1 || this.get(i + 1).toInt() and 192 != 128 -> i + 1
                            endIndex <= i + 2 || this.get(i + 2).toInt() and 192 != 128 -> i + 2
                            else -> i + 3
                        }
                    }
                    else -> {
                        val b1 = this.get(i + 1).toInt()
                        if (b1 and 192 != 128) {
                            chars[length++] = '\ufffd'
                            i += 1
                        } else {
                            val b2 = this.get(i + 2).toInt()
                            if (b2 and 192 != 128) {
                                chars[length++] = '\ufffd'
                                i += 2
                            } else {
                                val b3 = this.get(i + 3).toInt()
                                if (b3 and 192 != 128) {
                                    chars[length++] = '\ufffd'
                                    i += 3
                                } else {
                                    val codePoint = b0 shl 18 xor (0x381f80 xor (b1 shl 12) xor (b2 shl 6) xor b3)
                                    when {
                                        // Four-byte values above U+10FFFF, in the surrogate range,
                                        // or below U+10000 (overlong) are replaced.
                                        codePoint > 0x0010ffff -> {
                                            chars[length++] = '\ufffd'
                                        }
                                        codePoint in 0xd800..0xdfff -> {
                                            chars[length++] = '\ufffd'
                                        }
                                        codePoint < 0x010000 -> {
                                            chars[length++] = '\ufffd'
                                        }
                                        else -> {
                                            if (codePoint != 0xfffd) {
                                                // Valid values are split into a surrogate pair: high
                                                // = (cp ushr 10) + 0xD7C0 and low = (cp and 0x3FF) +
                                                // 0xDC00. Example: U+1F600 gives 0x7D + 0xD7C0 =
                                                // 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                                                chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                                chars[length++] = ((codePoint and 0x03ff) + 0xdc00).toChar()
                                            } else {
                                                chars[length++] = '\ufffd'
                                            }
                                        }
                                    }
                                    i += 4
                                }
                            }
                        }
                    }
                }
            } else {
                // Any other lead, such as a stray continuation byte or a byte from 0xF8 up, gives
                // one U+FFFD and advances by one.
                chars[length++] = '\ufffd'
                i += 1
            }
        }
        return k57.e0(chars, 0, length)
    }

    /**
     * Returns the marker of the first highlighted item in [list], or null when none is highlighted.
     */
    @JvmStatic
    fun findFirstHighlight(
        list: ArrayList<t18>
    ): q38? {
        // Entries are checked in list order and the first match wins. A k28 needs both w and A
        // set, and its position is b plus (1 − x) of its duration. That duration is e.e() for an
        // ungrouped entry and c otherwise. Example: b 100, duration 40 and x 0.25 give 100 + 30 =
        // 130. A j28 needs k and applies n to c the same way. Any other type stops with dd2.c()
        // and null.
        for (lv in list) {
            val a = lv.a
            val b = lv.b
            var c = lv.c
            var found: q38? = null
            if (a is k28) {
                val e = a.b
                if (e.w && e.A) {
                    if (!lv.g) c = e.e()
                    found = q38(e.C, (1.0f - e.x) * c + b)
                }
            } else {
                if (a !is j28) {
                    dd2.c()
                    return null
                }
                val e = a.b
                if (e.k) {
                    found = q38(e.m, (1.0f - e.n) * c + b)
                }
            }
            if (found != null) {
                return found
            }
        }
        return null
    }

    /**
     * True when [signature] equals [paramStr] or is [paramStr] wrapped in one outer pair of parentheses.
     */
    @JvmStatic
    fun matchesSignature(
        signature: String,
        paramStr: String
    ): Boolean {
        if (signature == paramStr) return true
        if (signature.isEmpty()) return false
        // Apart from an exact match, the signature must start with '(' and its outermost ')' must
        // be its last char. So "(a)(b)" and "(a)b" fail, as do unbalanced forms such as "((a)".
        // The inside is passed through d57.d1 and compared with paramStr via vq3.l; "()" compares
        // an empty inside.
        var depth = 0
        signature.forEachIndexed { index, c ->
            if (index == 0 && c != '(') return false
            when (c) {
                '(' -> depth++
                ')' -> {
                    depth--
                    if (depth == 0 && index != signature.length - 1) return false
                }
            }
        }
        if (depth != 0) return false
        return vq3.l(d57.d1(signature.substring(1, signature.length - 1)).toString(), paramStr)
    }

    @JvmStatic
    fun unmarshallParcelable(bs: ByteArray, creator: Parcelable.Creator<*>): xg6 {
        // em5.H(creator) runs before any parcel is obtained.
        em5.H(creator)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bs, 0, bs.size)
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0 before
        // createFromParcel reads it.
        parcel.setDataPosition(0)
        val result = creator.createFromParcel(parcel) as xg6
        // recycle runs only after the object is built; the result must be an xg6, or the cast
        // throws.
        parcel.recycle()

        return result
    }

    /**
     * Start counterpart of getEndMinuteOf: b.e for k28 and b.c for j28, with the same dd2.c() and
     * 0 for any other type.
     */
    @JvmStatic
    fun getStartMinuteOf(l: l28, s: String): Int {
        return when (l) {
            is k28 -> minuteOfDay(l.b.e, s)
            is j28 -> minuteOfDay(l.b.c, s)
            else -> {
                dd2.c()
                0
            }
        }
    }

    /**
     * Applies the same day and time arithmetic as getStartTotalMinutes to p.l and p.j, then raises
     * the result to at least start + 1, so every item spans a minute. Example: start 2010 and a
     * computed end of 2010 or less give 2011.
     */
    @JvmStatic
    fun getEndTotalMinutes(p: p38): Int {
        val endTime = p.j
        val minutes = endTime.o() + endTime.l() * 60 + p.l * 1440
        return maxOf(
            minutes,
            getStartTotalMinutes(p) + 1
        )
    }

    /**
     * Walks the array in order and wraps only the first annotation whose
     * b76.a(x01.G(x01.E(it))).a() matches name under vq3.l; no match gives null.
     */
    @JvmStatic
    fun findAnnotation(al: Array<Annotation>, name: ss2): c76? {
        val aValue = al.firstOrNull { vq3.l(b76.a(x01.G(x01.E(it))).a(), name) }
        if (aValue != null) {
            return c76(aValue)
        }
        return null
    }

    /**
     * A non-empty collection is joined through yt0.S0 with ",\n", "\n", "\n" and 56, passed to
     * e57.Z with four spaces, and closed with "},". An empty one returns " }" without going
     * through e57.Z, unlike joinIndentedBlock's closing text.
     */
    @JvmStatic
    fun joinBlockOrEmpty(collection: Collection<*>): String {
        return if (collection.isEmpty().not()) {
            val body = yt0.S0(collection, ",\n", "\n", "\n", null, 56)
            e57.Z(body, "    ") + "},"
        } else {
            " }"
        }
    }

    /**
     * Produces one c76 per annotation, in array order; the list is sized to the array up front.
     */
    @JvmStatic
    fun wrapAnnotations(al: Array<Annotation>): ArrayList<c76> {
        val ours = ArrayList<c76>(al.size)
        for (elem in al) {
            ours.add(c76(elem))
        }
        return ours
    }

    /**
     * Returns the n of the kp8 installed as w's callback, creating that kp8 on first use. kp8.q
     * holds only weak references, so a cleared or missing entry leads to a new wrapper around the
     * window's current callback. A window without a callback gets a new il7(28) that is not
     * recorded, so each such call returns a different object. The kp8.r lock keeps two threads
     * from both wrapping the same window.
     */
    @JvmStatic
    fun getWindowInsetsHolder(w: Window): il7 {
        synchronized(kp8.r) {
            val wrappers = kp8.q
            val reference = wrappers.get(w) as WeakReference<*>?
            val orNull = reference?.get() as kp8?
            if (orNull == null) {
                val callback = w.callback ?: return il7(28)
                val kp = kp8(callback)
                w.callback = kp
                wrappers.put(w, WeakReference(kp))
                return kp.n
            } else {
                return orNull.n
            }
        }
    }

    /**
     * Searches nl.a from offset nl.b and returns the match's position relative to that offset, or
     * -1. Example: nl.b = 4, fromIndex 2 and a match at nl.a[7] return 3. fromIndex must lie in 0
     * until nl.b() and toIndex in fromIndex..nl.b(); a violation passes the index text to dd2.h
     * and returns 0.
     */
    @JvmStatic
    fun indexOfByte(nl: nl6, value: Byte, fromIndex: Int, toIndex: Int): Int {
        if (fromIndex < 0 || fromIndex >= nl.b()) {
            dd2.h(fromIndex.toString())
            return 0
        }
        if (fromIndex > toIndex || toIndex > nl.b()) {
            dd2.h(toIndex.toString())
            return 0
        }
        val start = nl.b
        val arr = nl.a
        (fromIndex until toIndex).forEach { i ->
            if (arr[start + i] == value) return i
        }
        return -1
    }

    // Hourly tick markers between the two minute values, spaced so ticks stay at least tickSpacing apart.
    @JvmStatic
    fun buildTickMarks(
        visibleStartMin: Int,
        visibleEndMin: Int,
        rowY: Float,
        rowHeight: Float,
        showWeekends: Boolean
    ): List<r38> {
        val intervalMin = 60
        val tickSpacing = 30f
        val totalMinutes = visibleEndMin - visibleStartMin
        // An empty or reversed span, or a rowHeight that ow1.a does not rank above 0, returns
        // x82.m.
        if (totalMinutes > 0 && ow1.a(rowHeight, 0.0f) > 0) {
            // Example: 540 to 720 with rowHeight 300 gives totalMinutes 180 and 300 / 30 = 10
            // slots, so minutesPerPixel is 18. The first tick candidate is ceil(558 / 60) * 60 =
            // 600, the step is ceil(18 / 60) * 60 = 60, and the limit given to qs is 720 − 18 =
            // 702.
            val minutesPerPixel = totalMinutes / (rowHeight / tickSpacing)

            // A rowHeight small enough to make the rate infinite fails the MAX_VALUE test, and a
            // NaN rate fails it too, so both return x82.m.
            if (Math.abs(minutesPerPixel) <= Float.MAX_VALUE && !(minutesPerPixel <= 0f)) {
                val firstTickMin =
                    (Math.ceil(((visibleStartMin + minutesPerPixel) / 60.0f).toDouble()).toFloat() * 60.0f).toInt()
                val lastTickLimit = visibleEndMin - minutesPerPixel
                val step = (Math.ceil((minutesPerPixel / 60.0f).toDouble()).toFloat() * 60.0f).toInt()
                // The step is rounded up to whole hours and never drops below 60, so a dense row
                // skips hours: at 90 minutes per slot the step is 120.
                val tickStep = if (step < intervalMin) intervalMin else step
                val ticks = co6.w0(od0(tickStep, 10), firstTickMin)
                val limit = qs(lastTickLimit, 5)
                val bounded = ey2(ticks, limit)
                // The bounded ticks are mapped through m08 with the span and row geometry, and
                // co6.B0 collects the result.
                val toMarker = m08(visibleStartMin, totalMinutes, rowY, rowHeight, showWeekends)
                return co6.B0(q88(bounded, toMarker))
            }
        }
        return x82.m
    }
}

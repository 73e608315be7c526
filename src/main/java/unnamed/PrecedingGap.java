package unnamed;

/** The gap before a timeline block, as TimelineBlockState holds it; its callers call no member of it. */
public interface PrecedingGap {
}

/*
 * Puts a SelectionInfo into the semantics builder under SemanticsKeys.SELECTION, built from the
 * current offset and the handle and side flags fixed at construction.
 */
package unnamed;

public final class SelectionStateUpdater implements SuspendFunction1 {
	public final OffsetSource offsetSource;
	public final boolean isStartHandle;
	public final boolean isLeftSide;
	public SelectionStateUpdater(OffsetSource offsetSource, boolean isStartHandle, boolean isLeftSide) {
		this.offsetSource=offsetSource;
		this.isStartHandle=isStartHandle;
		this.isLeftSide=isLeftSide;
	}
	@Override
	public final Object invoke(Object builder) {
		ValueBuilder setProperties=(ValueBuilder)builder;
		// The offset is read on every invoke, so the info reflects the offset at that moment. The
		// mask clears the top bit of each 32-bit half before the comparison.
		long offset=offsetSource.value();
		// The last flag is set when the offset is not the unspecified value.
		setProperties.put(SemanticsKeys.SELECTION,new SelectionInfo(isStartHandle?SelectionHandle.SelectionStart:SelectionHandle.SelectionEnd,offset,isLeftSide?Side.Left:Side.Right,(0x7fffffff7fffffffL&offset)!=9205357640488583168L));
		return Unit.INSTANCE;
	}
}

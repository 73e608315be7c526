/*
 * Static helpers of several kinds: URL parts built from a string or copied between instances, a
 * remote-view stub inflation call with a defaulting wrapper, a remembered collapse state for
 * composition, an ordinal shift, C-style byte escaping, and appending a source location to a
 * builder.
 */
package unnamed;

import android.widget.RemoteViews;

public abstract class TextUtils2 {
    public static final UrlParts fromString(String str) {
        // Starts from an empty UrlParts and applies the whole string through plusAssign.
        UrlParts urlParts = new UrlParts();
        UrlBuilder.plusAssign(urlParts, str);
        return urlParts;
    }

    public static final int inflateViewStub(RemoteViews remoteViews, ViewStubConfig viewStubConfig, int i, int stubResourceId, Integer viewId) {
        // i is the stub's view id, and -1 is rejected with a report and result 0. The inflated id
        // comes from viewId or, when that is null, the next value of the config's shared counter;
        // an id of -1 skips setInflatedId and a layout of 0 skips setLayoutResource. Visibility 0
        // is View.VISIBLE, which makes the stub inflate.
        if (i == -1) {
            ErrorReporter.report("viewStubId must not be View.NO_ID");
            return 0;
        }
        int newViewId = viewId != null ? viewId : viewStubConfig.idCounter.incrementAndGet();
        if (newViewId != -1) {
            remoteViews.setInt(i, "setInflatedId", newViewId);
        }
        if (stubResourceId != 0) {
            remoteViews.setInt(i, "setLayoutResource", stubResourceId);
        }
        remoteViews.setViewVisibility(i, 0);
        return newViewId;
    }

    public static int inflateViewStubDefault(RemoteViews remoteViews, ViewStubConfig viewStubConfig, int stubResourceId, int i, int controlCode) {
        // Bit 4 of controlCode replaces i with 0, which skips setLayoutResource; stubResourceId is
        // passed on as the stub's view id and i as the layout, and viewId is null, so the counter
        // supplies the inflated id.
        if ((controlCode & 4) != 0) {
            i = 0;
        }
        return inflateViewStub(remoteViews, viewStubConfig, stubResourceId, i, null);
    }

    public static final CollapsibleHolder rememberCollapsibleState(int i, int i2, UiComposer composer) {
        boolean stateChanged = true;
        // Bit 1 of i2 starts collapsed; otherwise the state starts expanded.
        CollapseState collapseState = (i2 & 1) != 0 ? CollapseState.Collapsed : CollapseState.Expanded;
        SpringConfig specRememberSpring = CoreHelpers.rememberSpring(composer, 0);
        Object[] objArr = new Object[0];
        SaveLambda saveLambda = new SaveLambda(24, (byte) 0);
        RestoreLambda restoreLambda = new RestoreLambda(specRememberSpring);
        StateSaver saver = new StateSaver(19, saveLambda, restoreLambda);
        // The initial state counts as changed unless the caller marked it as unchanged
        checkChanged: {
            // Bits 1 to 3 of i carry the caller's change state: i=4 skips the composer check and
            // stays changed, i=2 becomes unchanged, and i=0 asks the composer whether the ordinal
            // changed, staying changed only if it did.
            if (((i & 14) ^ 6) > 4) {
                int ordinal = collapseState.ordinal();
                if (((UiComposerImpl) composer).changed(ordinal)) {
                    break checkChanged;
                }
            }
            if ((i & 6) != 4) {
                stateChanged = false;
            }
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The key is rebuilt when the state changed, when the spring instance differs from the
        // last composition, or when the slot is still empty; otherwise the cached key is reused.
        boolean zChanged = stateChanged | composerImpl.changedInstance(specRememberSpring);
        Object objRememberedValue = composerImpl.rememberedValue();
        if (zChanged || objRememberedValue == EmptySlot.INSTANCE) {
            objRememberedValue = new CollapseStateKey(collapseState, specRememberSpring);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        return (CollapsibleHolder) AppHelpers.rememberWithSaver(objArr, saver, (ValueFactory) objRememberedValue, composer, 0);
    }

    public static final void copyInto(UrlParts urlParts, UrlParts urlParts2) {
        // Copies each listed part from urlParts2 into urlParts; the query goes into a new
        // QueryBuilder owned by the target, while pathSegments and the other references are
        // assigned directly and shared with the source.
        urlParts.port = urlParts2.port;
        urlParts.host = urlParts2.host;
        urlParts.setPath(urlParts2.path);
        urlParts.pathSegments = urlParts2.pathSegments;
        urlParts.secure = urlParts2.secure;
        urlParts.trailingSlash = urlParts2.trailingSlash;
        QueryBuilder queryBuilder = new QueryBuilder(1);
        QueryHelpers.appendAll(queryBuilder, urlParts2.query);
        urlParts.query = queryBuilder;
        urlParts.queryParams = new QueryParams(queryBuilder);
        urlParts.fragment = urlParts2.fragment;
        urlParts.user = urlParts2.user;
    }

    public static int remapOrdinal(int i) {
        // Shifts 0 through 4 up by one, so 3 gives 4, and maps anything else, including negatives,
        // to 0.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    // Escapes bytes as a C-style literal, using octal escapes for non-printable bytes
    public static String escapeBytes(byte[] bArr) {
        int length = bArr.length;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Bytes are signed, so values 128 to 255 arrive negative and fall into the
            // non-printable branch.
            int i2 = bArr[i];
            if (i2 != 34) {
                if (i2 != 39) {
                    if (i2 != 92) {
                        switch (i2) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (i2 < 32 || i2 > 126) {
                                    sb.append('\\');
                                    // Three octal digits come from the low eight bits: byte -1
                                    // gives \377 (digits 3, 7, 7) and byte 0 gives \000.
                                    sb.append((char) (((i2 >>> 6) & 3) + 48));
                                    sb.append((char) (((i2 >>> 3) & 7) + 48));
                                    sb.append((char) ((i2 & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) i2);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static boolean appendLocation(int controlCode, Location location, StringBuilder sb) {
        // Only controlCode 1 with a location other than NONE appends, as package.Class:line, and
        // returns true; any other input leaves sb unchanged and returns false.
        if (controlCode - 1 != 0 || location == Location.NONE) {
            return false;
        }
        sb.append(location.getPackageName());
        sb.append('.');
        sb.append(location.getClassName());
        sb.append(':');
        sb.append(location.getLineNumber());
        return true;
    }
}

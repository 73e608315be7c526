/*
 * Carries a version code, an account, an int flag value and a sign-in account across a Parcel.
 * writeToParcel frames the four fields as numbered entries 1 to 4 inside one object header.
 * Reading back goes through the CREATOR instance.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends BaseParcel {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new ParcelCreator(10);
    public final int versionCode;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcel(int versionCode, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader once every field is
        // written.
        int header = MathUtils.beginObjectHeader(parcel, 20293);
        // Each int entry is preceded by its own header giving the field number and 4.
        MathUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        // The method's flags parameter is passed on to nested parcelables, while this.flags is the
        // stored value written as entry 3.
        MathUtils.writeParcelable(parcel, 2, account, flags);
        MathUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        MathUtils.writeParcelable(parcel, 4, signInAccount, flags);
        MathUtils.finishObjectHeader(parcel, header);
    }
}

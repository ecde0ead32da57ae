/*
 * Sends Parcel transactions to Courier content providers through ContentResolver.call. transact
 * packs the code and text into a Parcel, turns it into a Bundle with parcelToBundle and calls the
 * execTransact method. The reply Bundle is turned back into a Parcel with bundleToParcel. One test
 * uses the provider at the manifest's authority. The other registers EchoCourier under its own
 * authority, to read back both a result and a thrown exception.
 */
package com.bytedance.mira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.bytedance.mira.core.Courier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Courier provider of the manifest carries a transaction across ContentResolver.call. */
@RunWith(RobolectricTestRunner.class)
public class CourierTest {

    /** Echoes the code and the string it is sent; a negative code fails. */
    public static class EchoCourier extends Courier {
        /**
         * By the time this runs, the code has already been taken off the front of data, so
         * readString gets the text. The reply opens with a no-exception header, so a reader must
         * call readException before the payload.
         */
        @Override public void onTransact(int code, Parcel data, Parcel reply) {
            if (code < 0) {
                throw new IllegalStateException("bad code " + code);
            }
            reply.writeNoException();
            reply.writeInt(code);
            reply.writeString(data.readString());
        }
    }

    /**
     * The data layout is the int code followed by the string.
     */
    private static Bundle transact(String authority, int code, String text) {
        Parcel data = Parcel.obtain();
        data.writeInt(code);
        data.writeString(text);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        return resolver.call(Uri.parse("content://" + authority), "execTransact", null, Courier.parcelToBundle(data));
    }

    @Test
    public void manifestCourierAnswersTransactionsAndOtherMethodsGetEmpty() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.ss.android.exo.kid.mira.courier");
        // Any method other than execTransact gets Bundle.EMPTY itself, which assertSame checks by
        // identity.
        assertSame(Bundle.EMPTY, resolver.call(uri, "other", null, null));
        // For the manifest provider only a non-null reply is checked; its content is not read.
        assertNotNull(transact("com.ss.android.exo.kid.mira.courier", 1, "x"));
    }

    @Test
    public void transactionReplyCarriesResultOrException() {
        // Registers EchoCourier for the test.courier authority, so the resolver can reach it by
        // that name.
        Robolectric.setupContentProvider(EchoCourier.class, "test.courier");
        Parcel reply = Courier.bundleToParcel(transact("test.courier", 7, "hello"));
        // Consumes the no-exception header. The int and string must then be read in the order they
        // were written.
        reply.readException();
        assertEquals(7, reply.readInt());
        assertEquals("hello", reply.readString());

        Parcel failed = Courier.bundleToParcel(transact("test.courier", -1, "x"));
        try {
            // The provider's IllegalStateException travels inside the reply, and readException
            // throws it again with its message.
            failed.readException();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("bad code -1", e.getMessage());
        }
    }
}

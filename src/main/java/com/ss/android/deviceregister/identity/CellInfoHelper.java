/*
 * Collects nearby cell tower details as a JSON array, one object per distinct cell. A static
 * initializer picks the provider once per process by API level: from Android M (API 23) on, the
 * subclass reading getAllCellInfo, and below it the base class reading getNeighboringCellInfo. The
 * public getCellInfo just delegates to that chosen provider. Each provider skips duplicate cells
 * and catches exceptions per entry, so one bad entry only drops that cell.
 */
package com.ss.android.deviceregister.identity;

import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CellInfoHelper {
  private static LegacyCellInfoProvider provider;
  static {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      provider = new ModernCellInfoProvider();
    } else {
      provider = new LegacyCellInfoProvider();
    }
  }

  /**
   * Base provider, used below API 23; returns null for a null context and an empty array when the
   * platform reports no neighbors.
   */
  private static class LegacyCellInfoProvider {
    public JSONArray getCellInfo(Context context) {
      if (context == null) {
        return null;
      } else {
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        JSONArray arr = new JSONArray();
        List<NeighboringCellInfo> list = manager.getNeighboringCellInfo();
        // Cell IDs already written; contains compares Integers by value, so a later entry with the
        // same CID is skipped even if its LAC or signal differs. Example: CIDs 5, 7, 5 give two
        // objects.
        List<Integer> chk = new ArrayList<>();

        if (list != null) {
          for (int i = 0; i < list.size(); i++) {
            // The try wraps each entry so a failing getter or put drops only that cell and the
            // loop goes on.
            try {
              NeighboringCellInfo info = list.get(i);
              if (!chk.contains(info.getCid())) {
                JSONObject obj = new JSONObject();
                obj.put("cellId", info.getCid()); /*cellId*/
                obj.put("lac", info.getLac());    /*lac*/
                obj.put("rssi", info.getRssi());  /*rssi*/
                obj.put("psc", info.getPsc()); /* psc  */
                obj.put("networktype", info.getNetworkType());
                chk.add(info.getCid());
                arr.put(obj);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }

        return arr;
      }
    }
  }

  /**
   * Used from API 23 on; overrides the whole method and reads the richer CellInfo list, with one
   * branch per radio type.
   */
  private static class ModernCellInfoProvider extends LegacyCellInfoProvider {

    @Override
    public JSONArray getCellInfo(Context context) {
      if (context == null) {
        return null;
      } else {
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        JSONArray arr = new JSONArray();
        List<CellInfo> list = manager.getAllCellInfo();
        // Holds the CellIdentity objects seen so far; contains relies on each identity class's
        // equals, so repeated reports of an equal identity add a single object.
        List<Object> chk = new ArrayList<>();
        // A null list from getAllCellInfo gives an empty array here rather than null.
        if (list == null) {
          return arr;
        }
        for (int i = 0; i < list.size(); i++) {
          try {
            CellInfo info = list.get(i);
            // GSM and WCDMA write lac, LTE writes tac instead, CDMA writes its own IDs, and any
            // other CellInfo subtype matches no branch and adds nothing.
            if (info instanceof CellInfoGsm) {
              CellSignalStrengthGsm cellStrength = ((CellInfoGsm) info).getCellSignalStrength();
              CellIdentityGsm cellIdentity = ((CellInfoGsm) info).getCellIdentity();
              if (!chk.contains(cellIdentity)) {
                JSONObject obj = new JSONObject();
                obj.put("cellId", cellIdentity.getCid()); /*cellId*/
                obj.put("lac", cellIdentity.getLac());    /*lac*/
                obj.put("dbm", cellStrength.getDbm());  /*dbm*/
                obj.put("mcc", cellIdentity.getMcc());
                obj.put("mnc", cellIdentity.getMnc());
                arr.put(obj);
                chk.add(cellIdentity);
              }
            } else if (info instanceof CellInfoLte) {
              CellSignalStrengthLte cellStrength = ((CellInfoLte) info).getCellSignalStrength();
              CellIdentityLte cellIdentity = ((CellInfoLte) info).getCellIdentity();

              if (!chk.contains(cellIdentity)) {
                JSONObject obj = new JSONObject();
                // LTE exposes its cell identity through getCi and its area through getTac, so this
                // object has tac where the GSM one has lac.
                obj.put("cellId", cellIdentity.getCi()); /*cellId*/
                obj.put("tac", cellIdentity.getTac());
                obj.put("dbm", cellStrength.getDbm());  /*dbm*/
                obj.put("mcc", cellIdentity.getMcc());
                obj.put("mnc", cellIdentity.getMnc());
                arr.put(obj);
                chk.add(cellIdentity);
              }
            } else if (info instanceof CellInfoWcdma) {
              CellSignalStrengthWcdma cellStrength = ((CellInfoWcdma) info).getCellSignalStrength();
              CellIdentityWcdma cellIdentity = ((CellInfoWcdma) info).getCellIdentity();

              if (!chk.contains(cellIdentity)) {
                JSONObject obj = new JSONObject();
                obj.put("cellId", cellIdentity.getCid()); /*cellId*/
                obj.put("lac", cellIdentity.getLac());    /*lac*/
                obj.put("dbm", cellStrength.getDbm());  /*dbm*/
                obj.put("psc", cellIdentity.getPsc()); /* psc  */
                obj.put("mcc", cellIdentity.getMcc());
                obj.put("mnc", cellIdentity.getMnc());
                arr.put(obj);
                chk.add(cellIdentity);
              }
            } else if (info instanceof CellInfoCdma) {
              CellSignalStrengthCdma cellStrength = ((CellInfoCdma) info).getCellSignalStrength();
              CellIdentityCdma cellIdentity = ((CellInfoCdma) info).getCellIdentity();

              // CDMA objects carry network, system and base station IDs plus dbm, with no cellId,
              // lac, mcc or mnc keys.
              if (!chk.contains(cellIdentity)) {
                JSONObject obj = new JSONObject();
                obj.put("nid", cellIdentity.getNetworkId()); /* nid  */
                obj.put("sid", cellIdentity.getSystemId());    /* sid  */
                obj.put("bid", cellIdentity.getBasestationId()); /* bid  */
                obj.put("dbm", cellStrength.getDbm());  /*dbm*/
                arr.put(obj);
                chk.add(cellIdentity);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        return arr;
      }
    }
  }


  /**
   * Returns null for a null context, otherwise the array from the provider chosen at class load.
   */
  public static JSONArray getCellInfo(Context context) {
    return provider.getCellInfo(context);
  }
}

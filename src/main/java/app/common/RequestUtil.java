/*
 * Builds what the server calls send and what the lists show: JSON bodies serialized by Gson from
 * maps, parameter maps without null values, display texts for counts, and the file path of a
 * picked picture. The methods are independent and keep no state. createBody and formatSaleNum only
 * wrap toRequestBody and formatNumber.
 */
package app.common;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds request bodies for the server calls.
 */
public final class RequestUtil {
    /**
     * Content type given to every body that toRequestBody creates.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestUtil() {
    }

    /**
     * The map as a JSON body.
     */
    public static RequestBody toRequestBody(Map map) {
        // Uses a new Gson on each call; a null map serializes to the text "null".
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    /**
     * The map as a JSON body; same as {@link #toRequestBody}.
     */
    public static RequestBody createBody(Map map) {
        return toRequestBody(map);
    }

    /**
     * The request parameters: the map's entries in order, a null value sent as "".
     */
    public static Map<String, String> buildParams(Map<String, String> map) {
        // LinkedHashMap keeps the caller's iteration order in the result.
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.put(entry.getKey(), TextHelper.nullToEmpty(entry.getValue()));
        }
        return params;
    }

    /**
     * A count for display: below 10000 as it is, from 10000 on in 万 with one decimal
     * ("12345" gives "1.2万"); missing gives "0".
     */
    public static String formatNumber(String number) {
        String text = TextHelper.nullToEmpty(number).trim();
        BigDecimal value;
        try {
            value = text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            // Text that is not a number comes back as it was instead of becoming 0.
            return text;
        }
        if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            // RoundingMode.DOWN truncates rather than rounds: 19999 gives "1.9万", not "2.0万", and
            // 10000 gives "1.0万".
            return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "万";
        }
        // Below 10000, trailing zeros are dropped: "120.50" gives "120.5". toPlainString keeps
        // "100" as "100" rather than "1E+2".
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * The sales count for a list row: "已售" and the count ("已售1.2万").
     */
    public static String formatSaleNum(String saleNum) {
        return "已售" + formatNumber(saleNum);
    }

    /**
     * The path to load or upload for a picked picture: the compressed file if there is one, else
     * the cropped one, else the sandbox copy, else the original; a content URI is replaced by the
     * real file path when PictureSelector knows it.
     */
    public static String getPath(LocalMedia media) {
        String path;
        // Each choice needs both the media flag and a non-empty path, so a compressed flag with an
        // empty compress path falls through to the next choice.
        if (media.isCompressed() && !TextHelper.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (media.isCut() && !TextHelper.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else if (!TextHelper.isEmpty(media.getSandboxPath())) {
            path = media.getSandboxPath();
        } else {
            path = media.getPath();
        }
        // Only a content URI is swapped for the real path; a plain file path is kept even when a
        // real path is known.
        if (PictureMimeType.isContent(path) && !TextHelper.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        }
        return path;
    }
}

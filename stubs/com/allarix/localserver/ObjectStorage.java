// Part of the local replacement for the app's servers: stands in for Aliyun OSS, as the OSS Android
// SDK (com.aliyun.dpa:oss-android-sdk 2.9.5) calls it: put object, get object, head object
// (doesObjectExist) and list objects; and reads of an object by its address.
package com.allarix.localserver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The buckets and their objects, kept in memory: the bytes, the content type and when they were
 * put. Any bucket name is accepted; a bucket exists once an object is put into it.
 */
final class ObjectStorage {

    /** What one OSS call answers: the HTTP status, the headers and the body. */
    static final class Reply {
        final int status;
        final Map<String, String> headers = new TreeMap<>();
        final byte[] body;

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One stored object. */
    static final class StoredObject {
        final String key;
        final byte[] bytes;
        final String contentType;
        final Date lastModified;
        final String etag;

        StoredObject(String key, byte[] bytes, String contentType) {
            this.key = key;
            this.bytes = bytes;
            this.contentType = contentType;
            this.lastModified = new Date();
            this.etag = md5(bytes);
        }
    }

    private final Map<String, TreeMap<String, StoredObject>> buckets = new TreeMap<>();
    private int requests;

    /**
     * Answers one call: PUT stores the body under the key, GET and HEAD read an object, GET
     * without a key lists the bucket (prefix, marker, max-keys, delimiter).
     */
    synchronized Reply handle(String method, String bucket, String key, Map<String, String> query,
                              String contentType, byte[] body) {
        // handle is given no request headers, so this stub checks no signature, Content-MD5 or
        // Range, and any GET sends the whole object; OSS answers 403 to a bad signature and serves
        // only the range asked for.
        boolean listing = key.isEmpty();
        if ("PUT".equals(method) && !listing) {
            StoredObject object = new StoredObject(key, body,
                    contentType == null ? "application/octet-stream" : contentType);
            bucket(bucket).put(key, object);
            Reply reply = new Reply(200, new byte[0]);
            reply.headers.put("ETag", "\"" + object.etag + "\"");
            return withRequestId(reply);
        }
        if ("GET".equals(method) && listing) {
            return withRequestId(list(bucket, query));
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            // A bucket that no object was ever put into gives 404 NoSuchKey here, whereas OSS
            // answers 404 NoSuchBucket for a bucket that does not exist.
            StoredObject object = bucket(bucket).get(key);
            if (object == null) {
                return error(404, "NoSuchKey", "The specified key does not exist.", "HEAD".equals(method));
            }
            Reply reply = new Reply(200, "HEAD".equals(method) ? new byte[0] : object.bytes);
            reply.headers.put("Content-Type", object.contentType);
            reply.headers.put("ETag", "\"" + object.etag + "\"");
            reply.headers.put("Last-Modified", httpDate(object.lastModified));
            reply.headers.put("x-oss-object-type", "Normal");
            if ("HEAD".equals(method)) {
                reply.headers.put("Content-Length", String.valueOf(object.bytes.length));
            }
            return withRequestId(reply);
        }
        // DELETE falls through to 405 in this stub, whereas OSS deletes the object on DELETE and
        // answers 204.
        return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", false);
    }

    /** Whether the bucket holds an object under the key. */
    synchronized boolean exists(String bucket, String key) {
        return bucket(bucket).containsKey(key);
    }

    /** The buckets that hold objects. */
    synchronized List<String> buckets() {
        return new ArrayList<>(buckets.keySet());
    }

    /**
     * The objects of a bucket whose key starts with the prefix (all when null), in key order.
     */
    synchronized List<StoredObject> objects(String bucket, String prefix) {
        List<StoredObject> found = new ArrayList<>();
        for (StoredObject object : bucket(bucket).values()) {
            if (prefix == null || object.key.startsWith(prefix)) {
                found.add(object);
            }
        }
        return found;
    }

    private Reply list(String bucket, Map<String, String> query) {
        String prefix = valueOr(query.get("prefix"), "");
        String marker = valueOr(query.get("marker"), "");
        String delimiter = valueOr(query.get("delimiter"), "");
        // max-keys has no upper limit here; OSS rejects a value above 1000.
        int maxKeys = query.get("max-keys") == null ? 100 : Integer.parseInt(query.get("max-keys"));
        StringBuilder contents = new StringBuilder();
        TreeSet<String> commonPrefixes = new TreeSet<>();
        int count = 0;
        String lastKey = null;
        boolean truncated = false;
        for (StoredObject object : bucket(bucket).values()) {
            if (!object.key.startsWith(prefix) || object.key.compareTo(marker) <= 0) {
                continue;
            }
            String rest = object.key.substring(prefix.length());
            String common = null;
            if (!delimiter.isEmpty() && rest.contains(delimiter)) {
                common = prefix + rest.substring(0, rest.indexOf(delimiter) + delimiter.length());
                if (commonPrefixes.contains(common)) {
                    continue;
                }
            }
            if (count == maxKeys) {
                truncated = true;
                break;
            }
            count++;
            lastKey = object.key;
            if (common != null) {
                commonPrefixes.add(common);
                continue;
            }
            contents.append("<Contents><Key>").append(xml(object.key)).append("</Key>")
                    .append("<LastModified>").append(isoDate(object.lastModified)).append("</LastModified>")
                    .append("<ETag>&quot;").append(object.etag).append("&quot;</ETag>")
                    .append("<Type>Normal</Type><Size>").append(object.bytes.length).append("</Size>")
                    .append("<StorageClass>Standard</StorageClass>")
                    .append("<Owner><ID>local</ID><DisplayName>local</DisplayName></Owner></Contents>");
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult>");
        xml.append("<Name>").append(xml(bucket)).append("</Name>")
                .append("<Prefix>").append(xml(prefix)).append("</Prefix>")
                .append("<Marker>").append(xml(marker)).append("</Marker>")
                .append("<MaxKeys>").append(maxKeys).append("</MaxKeys>")
                .append("<Delimiter>").append(xml(delimiter)).append("</Delimiter>")
                .append("<IsTruncated>").append(truncated).append("</IsTruncated>");
        if (truncated && lastKey != null) {
            xml.append("<NextMarker>").append(xml(lastKey)).append("</NextMarker>");
        }
        xml.append(contents);
        for (String common : commonPrefixes) {
            xml.append("<CommonPrefixes><Prefix>").append(xml(common)).append("</Prefix></CommonPrefixes>");
        }
        xml.append("</ListBucketResult>");
        Reply reply = new Reply(200, xml.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        reply.headers.put("Content-Type", "application/xml");
        return reply;
    }

    private Reply error(int status, String code, String message, boolean withoutBody) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message><RequestId>" + nextRequestId() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        Reply reply = new Reply(status, withoutBody ? new byte[0] : xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        reply.headers.put("Content-Type", "application/xml");
        return withRequestId(reply);
    }

    private Reply withRequestId(Reply reply) {
        reply.headers.put("x-oss-request-id", nextRequestId());
        reply.headers.put("Date", httpDate(new Date()));
        return reply;
    }

    private String nextRequestId() {
        return String.format(Locale.ROOT, "LOCAL%019d", ++requests);
    }

    private TreeMap<String, StoredObject> bucket(String bucket) {
        TreeMap<String, StoredObject> objects = buckets.get(bucket);
        if (objects == null) {
            objects = new TreeMap<>();
            buckets.put(bucket, objects);
        }
        return objects;
    }

    private static String valueOr(String value, String otherwise) {
        return value == null ? otherwise : value;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static String isoDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

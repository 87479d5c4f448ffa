// Part of the stand-in of the chat server (stubs/chat): reads multipart/form-data bodies, the one
// the chat SDK posts a message with (a JSON part "message", then one part per attachment, named by
// its uuid) and the one curl -F sends to the agent path.
package chatserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Multipart {

    /** One part: its form name, file name (or null), content type (or null) and bytes. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** The parts of body, whose Content-Type header (with its boundary) is contentType. */
    static List<Part> parse(byte[] body, String contentType) {
        String boundary = null;
        for (String parameter : contentType.split(";")) {
            String trimmed = parameter.trim();
            if (trimmed.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = trimmed.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("multipart body without a boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            parts.add(part(body, start, end));
            at = next;
        }
        return parts;
    }

    private static Part part(byte[] body, int start, int end) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headersEnd = indexOf(body, blank, start);
        if (headersEnd < 0 || headersEnd > end) {
            headersEnd = start;
        }
        Part part = new Part();
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                part.name = parameter(line, "name");
                part.fileName = parameter(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                part.contentType = line.substring("content-type:".length()).trim();
            }
        }
        int dataStart = Math.min(headersEnd == start ? start : headersEnd + blank.length, end);
        part.data = new byte[end - dataStart];
        System.arraycopy(body, dataStart, part.data, 0, part.data.length);
        return part;
    }

    private static String parameter(String header, String name) {
        for (String parameter : header.split(";")) {
            String trimmed = parameter.trim();
            if (trimmed.startsWith(name + "=")) {
                return trimmed.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int at) {
        if (at + 1 < body.length && body[at] == '\r' && body[at + 1] == '\n') {
            return at + 2;
        }
        return at;
    }

    private static int indexOf(byte[] body, byte[] what, int from) {
        outer:
        for (int i = from; i <= body.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (body[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

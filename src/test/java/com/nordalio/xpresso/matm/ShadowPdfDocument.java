/*
 * Stands in for PdfDocument on the JVM. startPage hands out a page whose canvas records only the
 * strings passed to drawText, finishPage files that list, and writeTo builds a one-font text PDF
 * with a line per recorded string. The calls must come in the order startPage, drawing, finishPage
 * for each page, then writeTo. current links the page being drawn to finishPage, and pages holds
 * the finished ones in order.
 */
package com.nordalio.xpresso.matm;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import dalvik.system.CloseGuard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part of android.graphics.pdf.PdfDocument, which Robolectric has no native side for:
 * each page keeps the text drawn on its canvas, and writeTo writes a plain PDF of those lines.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * The real PdfDocument this shadow serves; close uses it to reach its CloseGuard.
     */
    @RealObject
    private PdfDocument document;
    private final List<List<String>> pages = new ArrayList<>();
    private List<String> current;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        List<String> lines = current = new ArrayList<>();
        // Only this drawText overload is overridden: coordinates and paint are dropped, and other
        // drawing calls leave nothing in the list.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                lines.add(text);
            }
        };
        // Page has no public constructor, so it is built by reflection from the recording canvas
        // and the caller's page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Object numbers are list index plus one: the catalog is 1, the page tree 2 and the font
        // 3. Index 1 stays null until every page number is known.
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (List<String> page : pages) {
            // Helvetica at 12 points with 18 points between lines starts at 40, 802 on the A4
            // page. Each ' operator moves down a line before showing, so the first string lands at
            // y 784.
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 18 TL 40 802 Td");
            for (String line : page) {
                // Backslashes are escaped before parentheses, so the backslashes added for
                // parentheses are not doubled again.
                text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
            }
            text.append(" ET");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            // The stream was just appended, so objects.size() is its object number: for the first
            // page the stream is object 4 and the page object 5.
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + objects.size() + " 0 R"
                    + " /Resources << /Font << /F1 3 0 R >> >> >>");
            kids.append(objects.size()).append(" 0 R ");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        // The cross-reference counts one entry more than there are objects, for the free entry 0.
        // Each object's byte offset is taken before that object is written.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.size()));
            pdf.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = pdf.size();
        pdf.write((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.write(pdf.toByteArray());
    }

    /**
     * Only the CloseGuard is closed, so the document is not reported as leaked.
     */
    @Implementation
    protected void close() {
        ((CloseGuard) ReflectionHelpers.getField(document, "mCloseGuard")).close();
    }
}

// Part of the stand-in for the app's REST backend, which can't be had here: writes the small one-page PDF
// documents it serves for printed reports (plain monospaced text, no PDF library on the classpath).
package backend

object Pdf {

    /** One A4 page showing [lines] top to bottom; characters outside ASCII are shown as '?'. */
    fun of(lines: List<String>): ByteArray {
        val text = buildString {
            append("BT /F1 10 Tf 40 800 Td 14 TL\n")
            lines.forEach { line ->
                val safe = line.map { if (it.code in 32..126) it else '?' }.joinToString("")
                append("(").append(safe.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n")
            }
            append("ET")
        }
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }
}

/*
 * Visitor that walks SVG text content and grows bounds to the union of the boxes it covers. Text
 * runs are measured with the document's current paint and placed at a running x on a fixed
 * baseline. Use nodes add the bounds of the referenced element's path after that element's
 * transform. Each instance starts at the given x and baseline with an empty rectangle.
 */
package svg.css;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

final class TextBoundsCollector extends SvgVisitor {
    final SvgDocument owner;
    RectF bounds = new RectF();
    float currentX;
    float baseY;

    TextBoundsCollector(SvgDocument document, float startX, float baseY) {
        owner = document;
        currentX = startX;
        this.baseY = baseY;
    }

    @Override
    public final boolean visitNode(SvgNode e) {
        if (e instanceof SvgUseNode) {
            SvgUseNode use = (SvgUseNode) e;
            SvgObject ref = e.document.resolveReference(use.href);
            if (ref == null) {
                SvgDocument.warnMissingReference(use.href);
                // An href that does not resolve is reported and adds nothing to the bounds.
                return false;
            }
            SvgElement refElement = (SvgElement) ref;
            PathBuilder pb = new PathBuilder(refElement.pathData);
            Path path = pb.path;
            if (refElement.transform != null) {
                // The referenced element's own transform is applied before the bounds are
                // measured.
                path.transform(refElement.transform);
            }
            RectF pathBounds = new RectF();
            path.computeBounds(pathBounds, true);
            bounds.union(pathBounds);
            return false;
        }
        return true;
    }

    @Override
    public final void processText(String str) {
        SvgDocument document = owner;
        if (document.isVisible()) {
            Rect textBounds = new Rect();
            document.state.paint.getTextBounds(str, 0, str.length(), textBounds);
            RectF bbox = new RectF(textBounds);
            // Paint text bounds are measured from an origin on the baseline, so they are shifted
            // to the current x and to baseY before the union.
            bbox.offset(currentX, baseY);
            bounds.union(bbox);
        }
        // x advances even for invisible text so that later runs keep their positions; for example,
        // a run 20 wide starting at 10 moves the next run to 30.
        currentX += document.state.paint.measureText(str);
    }
}

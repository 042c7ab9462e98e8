/*
 * Builds a level-select scene from paged 2×2 grids of cells on one layer, with UnlockPanel
 * overlays on the same layer. It adds a close button, previous and next arrows, a page-indicator
 * row and a pulsing hand icon. currentPage runs from 0 to maxPage, and updateSelection redraws the
 * arrows and indicator for it. layoutPieces places the panels according to the activity's
 * blockLevelUnlocked.
 */
package com.privanex.nunchaku;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class LevelScene extends Scene {
    final MainActivity activity;
    int columns;
    int rows;
    float offsetY;
    float scrollFactor;
    int currentPage;
    int maxPage;
    float dimLevel;
    float fullLevel;
    float pieceHeight;
    Entity piecesLayer;
    UnlockPanel[] pieces;
    Sprite menuButton;
    MoveModifier moveModifier;
    Sprite nextArrow;
    Sprite prevArrow;
    SpriteRow pager;
    Sprite handIcon;
    ScaleModifier pulseModifier;
    ScaleModifier tapModifier;

    public LevelScene(final MainActivity activity) {
        super();
        this.activity = activity;
        int slotCount = activity.weaponSlotCount;
        this.columns = 2;
        this.rows = 2;
        this.offsetY = 180.0f;
        this.maxPage = 1;
        this.currentPage = 0;

        this.dimLevel = 0.0f;
        this.fullLevel = 1.0f;
        this.scrollFactor = 0.3f;
        this.pieceHeight = 50.0f;
        this.setBackground(new Background(fullLevel, fullLevel, fullLevel));

        // Later-registered touch areas are tested first, so the panels, button and arrows are
        // checked before the cells.
        this.setOnAreaTouchTraversalFrontToBack();

        // Attach pages to a child layer (indices 0..maxPage)
        piecesLayer = new Entity();
        piecesLayer.setZIndex(10);
        this.attachChild(piecesLayer);
        boolean loopLimitReached = false;
        // Cell indices follow loop order, and the loops stop once an index reaches weaponSlotCount
        // - 1, with at most 8 cells for two 2×2 pages. A count of 0 or less still builds cell 0.
        for (int p = 0; p <= maxPage && !loopLimitReached; p++) {
            for (int y = 0; y < rows && !loopLimitReached; y++) {
                for (int x = 0; x < columns && !loopLimitReached; x++) {
                    // Pages are 480 wide, and the column centres 120 and 360 are shifted left by
                    // 120. For example, page 1, column 1 gives 360 + 480 - 120 = 720.
                    float cellX = (x * 2.0f + 1.0f) * 480 / (columns * 2.0f) + 480 * p - 120.0f;
                    // Rows are pieceHeight + 240 = 290 apart, so row 0 is at 0 and row 1 is at
                    // 290.
                    float cellY = y * pieceHeight + y * 240.0f + 0;
                    // Indices run row-major, 4 per page: page 1, row 1, column 0 gives 2 + 4 + 0 =
                    // 6.
                    int tileIdx = y * columns + (rows * columns * p + x);
                    LevelSelectSprite cell = new LevelSelectSprite(this, cellX, cellY, tileIdx);
                    piecesLayer.attachChild(cell);
                    this.registerTouchArea(cell);
                    cell.setZIndex(11);
                    cell.setCurrentTileIndex(tileIdx);
                    if (tileIdx >= activity.weaponSlotCount - 1) {
                        loopLimitReached = true;
                    }
                }
            }
        }

        // Panel i goes to x = (i / 2 + 1) * 480 in row i % 2. For example, panel 3 sits at x 960
        // and y 290 - 25 = 265, and each panel is 480×290.
        this.pieces = new UnlockPanel[activity.menuPanelCount];
        for (int i = 0; i < activity.menuPanelCount; i++) {
            int col = i / 2 + 1;
            int row = i % 2;
            int tx = col * 480;
            float ty = row * pieceHeight + row * 240.0f - pieceHeight / 2.0f;
            this.pieces[i] = new UnlockPanel(this, tx, ty, 480, pieceHeight + 240.0f);
            this.piecesLayer.attachChild(this.pieces[i]);
            this.registerTouchArea(this.pieces[i]);
            this.pieces[i].setZIndex(12);
        }
        this.layoutPieces();
        this.menuButton = new CloseButtonSprite(this, 800 - 60.0f, activity.closeTexture, activity.vertexBufferObjectManager);
        this.attachChild(this.menuButton);
        this.registerTouchArea(this.menuButton);

        this.piecesLayer.setY(this.piecesLayer.getY() + offsetY);

        EaseCubicOut ease = EaseCubicOut.getInstance();
        float moveDuration = 1.0f;
        this.moveModifier = new MoveModifier(moveDuration, 1.0f, 1.0f, 1.0f, 1.0f, ease);

        float arrowY = 800 - 50.0f;
        this.nextArrow = new NextArrowSprite(this, 480 - 100.0f - 10.0f, arrowY, activity.arrowTexture, activity.vertexBufferObjectManager);
        this.nextArrow.setZIndex(3);
        this.attachChild(this.nextArrow);
        this.registerTouchArea(this.nextArrow);
        this.prevArrow = new PrevArrowSprite(this, arrowY, activity.arrowTexture, activity.vertexBufferObjectManager);
        this.prevArrow.setZIndex(3);
        this.attachChild(this.prevArrow);
        this.registerTouchArea(this.prevArrow);

        this.prevArrow.setFlippedHorizontal(true);

        float centerX = 480 / 2.0f;
        float indicatorY = this.prevArrow.getY();
        this.pager = new SpriteRow(this, maxPage + 1);
        // The pager spans (count - 1) * spacing + size, so half of that span is subtracted from
        // the centre x of 240.
        this.pager.setPosition(
                centerX - ((this.pager.count - 1) * this.pager.spacing + this.pager.size) / 2.0f,
                800 - 31.0f
        );
        this.pager.setZIndex(10);
        this.attachChild(this.pager);

        // Each arrow sits 30 units beyond its end of the pager, so the pager has to be positioned
        // first.
        this.prevArrow.setX(this.pager.getX() - this.prevArrow.getWidth() - 30.0f);
        this.nextArrow.setX(this.pager.getX() + (this.pager.count - 1) * this.pager.spacing + this.pager.size + 30.0f);

        this.updateSelection();

        float arrowCenterX = this.nextArrow.getX() + this.nextArrow.getWidth() / 2.0f;
        // The hand icon is placed 20 units left of the next arrow's centre and 10 units less than
        // its vertical middle.
        float iconX = arrowCenterX - 40.0f + 20.0f;
        float arrowBaseY = this.nextArrow.getY() + this.nextArrow.getHeight() / 2.0f;
        float iconY = arrowBaseY - 10.0f;
        float iconSize = 40.0f;
        this.handIcon = new Sprite(iconX, iconY, iconSize, iconSize, activity.handTexture, activity.vertexBufferObjectManager);
        this.handIcon.setZIndex(11);
        this.attachChild(this.handIcon);
        this.handIcon.setFlippedHorizontal(true);
        this.handIcon.setVisible(false);

        this.pulseModifier = new ScaleUpModifier(this);
        // The pulse scales the hand from 1.1 to 1.3 on both axes over 0.5 s.
        this.pulseModifier.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
        this.handIcon.registerEntityModifier(this.pulseModifier);

        this.tapModifier = new ScaleDownModifier(this);
        this.registerUpdateHandler(new TimerUpdateHandler(this));
    }

    /**
     * Sets the previous arrow to alpha 0.25 on page 0 and the next arrow to 0.25 on maxPage; page
     * 0 is tested first. It then resets every indicator sprite to tint and scale 0.8, and marks
     * currentPage with the alpha value and scale 1. currentPage must lie in 0..count - 1 because
     * it indexes sprites directly.
     */
    public final void updateSelection() {
        if (currentPage == 0) {
            this.prevArrow.setAlpha(0.25f);
            this.nextArrow.setAlpha(1.0f);
        } else {
            if (currentPage == maxPage) {
                this.prevArrow.setAlpha(1.0f);
                this.nextArrow.setAlpha(0.25f);
            } else {
                this.prevArrow.setAlpha(1.0f);
                this.nextArrow.setAlpha(1.0f);
            }
        }

        SpriteRow row = this.pager;
        int selectedIndex = currentPage;
        for (int i = 0; i < row.count; i++) {
            row.sprites[i].setColor(row.tint, row.tint, row.tint);
            row.sprites[i].setScale(0.8f);
        }
        row.sprites[selectedIndex].setColor(row.alpha, row.alpha, row.alpha);
        row.sprites[selectedIndex].setScale(1.0f);
    }

    /**
     * The panel at index blockLevelUnlocked gets a UiPollThread and keeps its baseY. Every other
     * panel is set to its paused state; those below that index move to y 10000, far past the
     * 800-high view, and the rest keep their baseY. For example, with blockLevelUnlocked 2, panels
     * 0 and 1 move away.
     */
    public final void layoutPieces() {
        int i = 0;
        while (i < this.activity.menuPanelCount) {
            if (i == this.activity.blockLevelUnlocked) {
                new UiPollThread(this, i).start();
                this.pieces[i].setY(this.pieces[i].baseY);
            } else {
                this.pieces[i].setState(this.pieces[i].pausedState);
                if (this.activity.blockLevelUnlocked > i) {
                    this.pieces[i].setY(10000.0f);
                } else {
                    this.pieces[i].setY(this.pieces[i].baseY);
                }
            }
            i++;
        }
    }
}

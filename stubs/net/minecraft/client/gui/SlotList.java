// Stand-in for the Minecraft client's scrolling list of slots, 220 wide and centred.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class SlotList {
    protected final Minecraft mc;
    protected int top;
    protected int bottom;
    protected int slotHeight;
    protected int left;
    protected int scrollUpButtonID;
    protected int scrollDownButtonID;
    protected int amountScrolled;

    public SlotList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        this.left = width / 2 - 110;
    }

    public abstract SlotList.Entry getListEntry(int index);

    protected abstract int getSize();

    public void registerScrollButtons(int scrollUpButtonID, int scrollDownButtonID) {
        this.scrollUpButtonID = scrollUpButtonID;
        this.scrollDownButtonID = scrollDownButtonID;
    }

    private int rowTop(int index) {
        return top + 4 + index * slotHeight - amountScrolled;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (int index = 0; index < getSize(); index++) {
            int y = rowTop(index);
            if (y < bottom && y + slotHeight > top) {
                // isSelected is always false here; the game passes whether the mouse is over that
                // slot.
                getListEntry(index).drawEntry(index, left + 2, y, 220, slotHeight, mouseX, mouseY, false);
            }
        }
    }

    // Mouse pressed: hands it to the entry of the slot under the mouse
    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        int offset = mouseY - top - 4 + amountScrolled;
        if (mouseX >= left && mouseX < left + 220 && mouseY >= top && mouseY < bottom && offset >= 0 && offset / slotHeight < getSize()) {
            int index = offset / slotHeight;
            return getListEntry(index).mousePressed(index, mouseX, mouseY, mouseEvent, mouseX - left - 2, mouseY - rowTop(index));
        }
        return false;
    }

    // Mouse released: hands it to every slot's entry
    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent) {
        for (int index = 0; index < getSize(); index++) {
            getListEntry(index).mouseReleased(index, mouseX, mouseY, mouseEvent, mouseX - left - 2, mouseY - rowTop(index));
        }
        return false;
    }

    // Mouse input: a wheel event scrolls half a slot
    public void func_178039_p() {
        // Only the wheel is handled here; the game's list also handles clicks and dragging.
        if (mc.eventDWheel != 0) {
            amountScrolled += (mc.eventDWheel > 0 ? -slotHeight : slotHeight) / 2;
            amountScrolled = Math.max(0, Math.min(amountScrolled, getSize() * slotHeight - (bottom - top - 4)));
        }
    }

    public interface Entry {
        void setSelected(int slotIndex, int x, int y);

        void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected);

        boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY);

        void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);
    }
}

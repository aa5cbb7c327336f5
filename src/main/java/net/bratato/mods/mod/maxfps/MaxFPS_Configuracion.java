/*
 * Runs a settings screen that shows four on/off options, each bound to a static flag in
 * MaxFPS_Principal. The scrolling list reports two rows per option and hands every row to one
 * shared entry object, which passes drawing and clicks on to Helper. Helper decides whether a row
 * shows an option's title or its toggle button by matching the row index against the button id. A
 * click flips the matching flag at once and recolors the button label, and closing the screen
 * writes all flags to disk through MaxFPS_Principal.Guardar_Configuracion.
 */
package net.bratato.mods.mod.maxfps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;

import net.bratato.I18n;
import net.bratato.gui.MainMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ButtonWidget;
import net.minecraft.client.gui.SlotList;
import net.minecraft.client.gui.ScreenBase;

public class MaxFPS_Configuracion extends ScreenBase {
    private MyIGuiListEntry myIGuiListEntry;
    private MyGuiListExtended myGuiListExtended;
    private Helper helper;

    public void initGui() {
        // Helper must exist before MyIGuiListEntry is built on the next line, because that
        // constructor registers its buttons into helper; swapping the two lines would throw a
        // NullPointerException. A fresh Helper on each initGui call also keeps the button list
        // from collecting duplicates.
        this.helper = new Helper();
        this.myIGuiListEntry = new MyIGuiListEntry();
        // The list runs from y=32 down to height-40 in 25-pixel rows, which leaves room for the
        // title drawn at y=15 and the Ready button placed at height-30.
        this.myGuiListExtended = new MyGuiListExtended(this.mc, this.width, this.height, 32, this.height - 40, 25);
        this.myGuiListExtended.registerScrollButtons(301, 302);
        this.buttonList.clear();
        // Id 20 is the id actionPerformed checks to go back to the main menu.
        this.buttonList.add(new ButtonWidget(20, this.width / 2 - 108, this.height - 30, I18n.Resources.translator.translate("Ready")));
        super.initGui();
    }

    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.myGuiListExtended.func_178039_p();
    }

    public void actionPerformed(ButtonWidget button) throws IOException {
        super.actionPerformed(button);
        if (button.id == 20) {
            Minecraft.getMinecraft().displayGuiScreen(new MainMenu());
        }

    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        // A left click is offered to the list first, and the base screen only receives it when
        // that call returns false or another mouse button was used. Because of the short-circuit,
        // right and middle clicks never reach the list.
        if (mouseButton != 0 || !this.myGuiListExtended.func_148179_a(mouseX, mouseY, mouseButton)) {
            super.mouseClicked(mouseX, mouseY, mouseButton);
        }

    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        // Same routing as mouseClicked, applied to the release of the left button.
        if (mouseButton != 0 || !this.myGuiListExtended.func_148181_b(mouseX, mouseY, mouseButton)) {
            super.mouseReleased(mouseX, mouseY, mouseButton);
        }

    }

    public void keyTyped(char character, int keyCode) {
        // Only Escape is acted on, and it leads to the same screen as the Ready button; other keys
        // are dropped without reaching the base class.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            Minecraft.getMinecraft().displayGuiScreen(new MainMenu());
        }

    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.myGuiListExtended.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.mc.fontRendererObj, "\u00a7f" + I18n.Resources.translator.translate("Configuration_MaxFPS"), this.width / 2, 15, 1);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public void onGuiClosed() {
        // Toggles have already changed the static fields, so this call only has to write the
        // current values to the config file.
        MaxFPS_Principal.Guardar_Configuracion();
    }

    private class MyGuiListExtended extends SlotList {
        public MyGuiListExtended(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
            super(mc, width, height, top, bottom, slotHeight);
        }

        public SlotList.Entry getListEntry(int index) {
            // Every row gets the same entry object; the slot index later passed to drawEntry is
            // the only thing that tells title rows from button rows.
            return MaxFPS_Configuracion.this.myIGuiListEntry;
        }

        // Each option uses two slots: its title, then its toggle button
        protected int getSize() {
            // With the four options registered in MyIGuiListEntry this returns 8, giving rows 0 to
            // 7.
            return MaxFPS_Configuracion.this.helper.List_Button.size() * 2;
        }
    }

    /**
     * The constructor registers the options with ids 1 to 4. The ids must stay consecutive from 1,
     * because Render_Buttons places each option in rows 2*(id-1) and 2*(id-1)+1 and getSize counts
     * exactly two rows per registered button.
     */
    private class MyIGuiListEntry implements SlotList.Entry {
        public MyIGuiListEntry() {
            Helper.Button Helper_Button_DisableBackgroundChat = MaxFPS_Configuracion.this.helper.new Button();
            Helper_Button_DisableBackgroundChat.Title = I18n.Resources.translator.translate("Disable_Chat_Background") + ":";
            // The position 0,0 is replaced on every frame by Render_Buttons. The label starts
            // green (§a) with the Yes text when the flag is true, and dark red (§4) with the No
            // text when it is false.
            Helper_Button_DisableBackgroundChat.Button = new ButtonWidget(1, 0, 0, "");
            if (MaxFPS_Principal.DisableBackgroundChat) {
                Helper_Button_DisableBackgroundChat.Button.displayString = "\u00a7a" + Helper_Button_DisableBackgroundChat.Text_A;
            } else {
                Helper_Button_DisableBackgroundChat.Button.displayString = "\u00a74" + Helper_Button_DisableBackgroundChat.Text_D;
            }

            MaxFPS_Configuracion.this.helper.Register_Button(Helper_Button_DisableBackgroundChat);
            Helper.Button Helper_DisableFireworkRendering = MaxFPS_Configuracion.this.helper.new Button();
            Helper_DisableFireworkRendering.Title = I18n.Resources.translator.translate("Disable_Firework_Rendering") + ":";
            Helper_DisableFireworkRendering.Button = new ButtonWidget(2, 0, 0, "");
            if (MaxFPS_Principal.DisableFireworkRendering) {
                Helper_DisableFireworkRendering.Button.displayString = "\u00a7a" + Helper_DisableFireworkRendering.Text_A;
            } else {
                Helper_DisableFireworkRendering.Button.displayString = "\u00a74" + Helper_DisableFireworkRendering.Text_D;
            }

            MaxFPS_Configuracion.this.helper.Register_Button(Helper_DisableFireworkRendering);
            Helper.Button Helper_Button_DisableItemGlint = MaxFPS_Configuracion.this.helper.new Button();
            Helper_Button_DisableItemGlint.Title = I18n.Resources.translator.translate("Disable_Item_Glint") + ":";
            Helper_Button_DisableItemGlint.Button = new ButtonWidget(3, 0, 0, "");
            if (MaxFPS_Principal.DisableItemGlint) {
                Helper_Button_DisableItemGlint.Button.displayString = "\u00a7a" + Helper_Button_DisableItemGlint.Text_A;
            } else {
                Helper_Button_DisableItemGlint.Button.displayString = "\u00a74" + Helper_Button_DisableItemGlint.Text_D;
            }

            MaxFPS_Configuracion.this.helper.Register_Button(Helper_Button_DisableItemGlint);
            Helper.Button Helper_Button_DisableBackgroundGUI = MaxFPS_Configuracion.this.helper.new Button();
            Helper_Button_DisableBackgroundGUI.Title = I18n.Resources.translator.translate("Disable_Background_GUI") + ":";
            Helper_Button_DisableBackgroundGUI.Button = new ButtonWidget(4, 0, 0, "");
            if (MaxFPS_Principal.DisableBackgroundGUI) {
                Helper_Button_DisableBackgroundGUI.Button.displayString = "\u00a7a" + Helper_Button_DisableBackgroundGUI.Text_A;
            } else {
                Helper_Button_DisableBackgroundGUI.Button.displayString = "\u00a74" + Helper_Button_DisableBackgroundGUI.Text_D;
            }

            MaxFPS_Configuracion.this.helper.Register_Button(Helper_Button_DisableBackgroundGUI);
        }

        public void setSelected(int slotIndex, int x, int y) {
        }

        public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
            // Only the slot index and row origin are needed; Helper scans all buttons to find what
            // belongs in this row.
            MaxFPS_Configuracion.this.helper.Render_Buttons(slotIndex, x, y, mouseX, mouseY);
        }

        public boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
            // The slot index is not used: every button is hit-tested against the mouse. This works
            // because each button's position was moved to its row during the last draw.
            return MaxFPS_Configuracion.this.helper.Mouse_Click_Button(MaxFPS_Configuracion.this.mc, mouseX, mouseY);
        }

        public void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
            // Every registered button is notified, not only the one in this row.
            MaxFPS_Configuracion.this.helper.Mouse_Release_Button(x, y);
        }
    }

    private class Helper {
        /**
         * Raw list of Helper.Button in registration order. Drawing, clicking, releasing and the
         * list's getSize all read it.
         */
        private final List List_Button = new ArrayList();

        private void Register_Button(Helper.Button Button) {
            this.List_Button.add(Button);
        }

        private void Render_Buttons(int slotIndex, int x, int y, int mouseX, int mouseY) {
            Iterator iterator = this.List_Button.iterator();

            while (iterator.hasNext()) {
                Helper.Button Button = (Helper.Button) iterator.next();
                // Example: the button with id 3 puts its gray (§7) title in row 4 and its button
                // in row 5. The title is drawn 5 pixels below the row top.
                if (2 * (Button.Button.id - 1) == slotIndex) {
                    MaxFPS_Configuracion.this.fontRendererObj.drawString("\u00a77" + Button.Title, x, y + 5, 1);
                }

                if (2 * (Button.Button.id - 1) + 1 == slotIndex) {
                    // Moving the widget to the row origin on each draw keeps the hit test in
                    // Mouse_Click_Button in step with where the button appears after scrolling.
                    Button.Button.xPosition = x;
                    Button.Button.yPosition = y;
                    Button.Button.drawButton(MaxFPS_Configuracion.this.mc, mouseX, mouseY);
                }
            }

        }

        private boolean Mouse_Click_Button(Minecraft mc, int mouseX, int mouseY) {
            Iterator iterator = this.List_Button.iterator();

            while (iterator.hasNext()) {
                Helper.Button Button = (Helper.Button) iterator.next();
                // The first button under the cursor wins. The method returns right after handling
                // it, so one click flips at most one flag.
                if (Button.Button.mousePressed(mc, mouseX, mouseY)) {
                    switch (Button.Button.id) {
                        case 1:
                            // The flag is flipped first, then the label is rebuilt from the new
                            // value, so the color and text always match the stored setting.
                            MaxFPS_Principal.DisableBackgroundChat = !MaxFPS_Principal.DisableBackgroundChat;
                            if (MaxFPS_Principal.DisableBackgroundChat) {
                                Button.Button.displayString = "\u00a7a" + Button.Text_A;
                            } else {
                                Button.Button.displayString = "\u00a74" + Button.Text_D;
                            }
                            break;
                        case 2:
                            MaxFPS_Principal.DisableFireworkRendering = !MaxFPS_Principal.DisableFireworkRendering;
                            if (MaxFPS_Principal.DisableFireworkRendering) {
                                Button.Button.displayString = "\u00a7a" + Button.Text_A;
                            } else {
                                Button.Button.displayString = "\u00a74" + Button.Text_D;
                            }
                            break;
                        case 3:
                            MaxFPS_Principal.DisableItemGlint = !MaxFPS_Principal.DisableItemGlint;
                            if (MaxFPS_Principal.DisableItemGlint) {
                                Button.Button.displayString = "\u00a7a" + Button.Text_A;
                            } else {
                                Button.Button.displayString = "\u00a74" + Button.Text_D;
                            }
                            break;
                        case 4:
                            MaxFPS_Principal.DisableBackgroundGUI = !MaxFPS_Principal.DisableBackgroundGUI;
                            if (MaxFPS_Principal.DisableBackgroundGUI) {
                                Button.Button.displayString = "\u00a7a" + Button.Text_A;
                            } else {
                                Button.Button.displayString = "\u00a74" + Button.Text_D;
                            }
                    }

                    // Returning true tells the list the click was used, so
                    // MaxFPS_Configuracion.mouseClicked skips the base screen's handler.
                    return true;
                }
            }

            // No button was under the cursor, so the click goes on to the base screen.
            return false;
        }

        private void Mouse_Release_Button(int x, int y) {
            Iterator iterator = this.List_Button.iterator();

            while (iterator.hasNext()) {
                Helper.Button Button = (Helper.Button) iterator.next();
                Button.Button.mouseReleased(x, y);
            }

        }

        /**
         * Pairs a widget with its row title and the translated Yes and No labels. Text_A is shown
         * when the option's flag is true and Text_D when it is false.
         */
        private class Button {
            private ButtonWidget Button = null;
            private String Title = "N/A";
            private String Text_A;
            private String Text_D;

            public Button() {
                this.Text_A = I18n.Resources.translator.translate("Yes");
                this.Text_D = I18n.Resources.translator.translate("No");
            }
        }
    }
}

package net.bratato.gui;

import net.minecraft.client.gui.ScreenBase;

// The client's main menu, to which its settings screens return
public class MainMenu extends ScreenBase {
}

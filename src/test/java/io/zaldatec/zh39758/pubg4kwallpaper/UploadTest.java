package io.zaldatec.zh39758.pubg4kwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class UploadTest {
  /** Opens the screen as the phone does. */
  private static upload openScreen() {
    upload screen = new upload();
    screen.start();
    return screen;
  }

  @Test
  public void openingTheScreenLaysItOutAndHidesTheUploadButton() {
    upload screen = openScreen();
    assertEquals("Upload your wallpaper", screen.Title());
    assertEquals(List.of(screen.Label1, screen.Horizontal_Arrangement1, screen.Horizontal_Arrangement2, screen.Button1), screen.children);
    assertEquals("After uploading your wallpaper <br/> we will", screen.Label1.Text());
    assertEquals(17f, screen.Label1.FontSize(), 0f);
    assertTrue(screen.Label1.FontItalic() && screen.Label1.HTMLFormat());
    assertEquals(List.of(-2, -2, 3), List.of(screen.Horizontal_Arrangement1.Width(), screen.Horizontal_Arrangement1.Height(), screen.Horizontal_Arrangement1.AlignHorizontal()));
    assertEquals(List.of(screen.Image_Picker1), screen.Horizontal_Arrangement1.children);
    assertEquals("Pick Image To Upload", screen.Image_Picker1.Text());
    assertTrue(screen.Image_Picker1.FontBold() && screen.Image_Picker1.FontItalic());
    assertEquals(List.of(1, -10011977), List.of(screen.Image_Picker1.Shape(), screen.Image_Picker1.BackgroundColor()));
    assertEquals(List.of(screen.Image1), screen.Horizontal_Arrangement2.children);
    assertEquals("Upload ", screen.Button1.Text());
    assertEquals(-1, (int)screen.Button1.TouchColor());
    assertFalse(screen.Button1.Visible());
    assertNotNull(screen.Spreadsheet1);
  }

  @Test
  public void pickingAnImageShowsItAndTheUploadButton() {
    upload screen = openScreen();
    screen.Image_Picker1.pick("/sdcard/wall1.png");
    assertEquals("/sdcard/wall1.png", screen.Image1.Picture());
    assertTrue(screen.Button1.Visible());
    screen.Image_Picker1.pick("/sdcard/wall2.jpg");
    assertEquals("/sdcard/wall2.jpg", screen.Image1.Picture());
  }
}

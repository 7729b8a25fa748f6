/*
 * Builds exponent and log tables for a 256-entry field at class load, and antilog maps any integer
 * exponent onto the exponent table. Each entry past the first eight is the XOR of four earlier
 * ones, so the whole table comes from shifts and XORs alone.
 */
package app.qrcode.codec;

public abstract class GaloisTables {
   public static final int[] expTable = new int[256];
   public static final int[] logTable = new int[256];

   static {
      for (int index = 0; index < 8; ++index) {
         expTable[index] = 1 << index;
      }

      for (int index = 8; index < 256; ++index) {
         expTable[index] = expTable[index - 4] ^ expTable[index - 5] ^ expTable[index - 6] ^ expTable[index - 8];
      }

      for (int index = 0; index < 255; ++index) {
         logTable[expTable[index]] = index;
      }
   }

   public static int antilog(int exponent) {
      // Bring the exponent into the table's range
      while (exponent < 0) {
         exponent += 255;
      }

      // The upper bound is 256, not 255, so an exponent of 255 is kept as is; for example -3
      // becomes 252 and 300 becomes 45.
      while (exponent >= 256) {
         exponent -= 255;
      }

      return expTable[exponent];
   }
}

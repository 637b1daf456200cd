/*
 * Holds process-wide settings (font, name, ad codes, language and a scale base) plus helpers for
 * sizing text to a view. _process_globals resets every shared static and leaves _x100 at 0, so it
 * must be set before _porcentaje gives anything but 0. _tamtexto calls _cadenamaslarga and then
 * _xxx to build a test string, then measures it on a canvas to choose a font size.
 */
package dalbetix.streetbubbles;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class vars
{
	private static vars mostCurrent = new vars();
	public static TypefaceWrapper _font;
	public static String _nomjuego;
	public static String _vcode;
	public static String _publicodeinter;
	public static int _idioma;
	/**
	 * Base that _porcentaje scales.
	 */
	public static float _x100;
	public anywheresoftware.b4a.keywords.Common __c;
	public main _main;

	public static Object getObject()
	{
		// Always throws, since every member here is static.
		throw new RuntimeException("Code module does not support this method.");
	}

	// Length of the longest line in the text
	public static int _cadenamaslarga(BA ba, String xtexto)
		throws Exception
	{
		int largomax = 0;
		int largo = 0;
		int contador = xtexto.length() - 1;
		for (int posicion = 0; posicion <= contador; posicion++)
		{
			if (xtexto.substring(posicion, posicion + 1).equals("\n")) 
			{
				if (largo > largomax)
				{
					largomax = largo;
				}
				largo = 0;
			} else
			{
				largo++;
			}
		}

		// The last line has no closing newline, so it is checked here; for "ab\ncde" this lifts
		// the result from 2 to 3, and an empty text gives 0.
		if (largo > largomax)
		{
			largomax = largo;
		}
		return largomax;
	}

	public static float _porcentaje(BA ba, float canti1)
		throws Exception
	{
		float retorno = 0.0F;
		try
		{
			// Gives canti1 percent of _x100, for example _x100 800 and canti1 25 give 200.
			retorno = (float)(_x100 * canti1 / 100D);
		}
		catch (Exception e1)
		{
			(ba.processBA != null ? ba.processBA : ba).setLastException(e1);
		}
		return retorno;
	}

	public static String _process_globals()
		throws Exception
	{
		_font = new TypefaceWrapper();
		_nomjuego = "Cazador";
		_vcode = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
		_publicodeinter = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";
		_idioma = 0;
		_x100 = 0.0F;
		return "";
	}

	// Largest text size (120 down to 0) whose widest line fits in 70% of the width and 80% of the height
	public static int _tamtexto(BA ba, ConcreteViewWrapper comp, String texto, TypefaceWrapper fuente)
		throws Exception
	{
		int tam = 0;
		try
		{
			// Only the length of the longest line is measured, as a run of X characters.
			String texto1 = _xxx(ba, _cadenamaslarga(ba, texto));
			CanvasWrapper cw = new CanvasWrapper();
			CanvasWrapper.BitmapWrapper bmpWrapper = new CanvasWrapper.BitmapWrapper();
			// The canvas draws on a bitmap the size of the view, just to measure.
			bmpWrapper.InitializeMutable(comp.getWidth(), comp.getHeight());
			cw.Initialize2(bmpWrapper.getObject());
			for (int contador = 120; contador >= 0; contador--)
			{
				if (cw.MeasureStringWidth(texto1, fuente.getObject(), contador) < (double)comp.getWidth() / 10D * 7D && cw.MeasureStringHeight(texto1, fuente.getObject(), contador) < (double)comp.getHeight() / 10D * 8D)
				{
					return contador;
				}
			}
			// Reached only when no size passes; an exception gives 10 instead.
			tam = 0;
		}
		catch (Exception e11)
		{
			(ba.processBA != null ? ba.processBA : ba).setLastException(e11);
			tam = 10;
		}
		return tam;
	}

	public static String _xxx(BA ba, int cant)
		throws Exception
	{
		String sal = "";
		for (int contador = 1; contador <= cant; contador++)
		{
			sal = sal + "X";
		}
		return sal;
	}

}
